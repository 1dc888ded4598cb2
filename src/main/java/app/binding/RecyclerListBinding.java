/*
 * Binds a layout holding a RecyclerView, an image, an inner ConstraintLayout and a text view under
 * a ConstraintLayout root. Both inflate overloads build from LayoutRes.recyclerList and hand the
 * root to bind, which checks the four ids in the order list, image, layout, text and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

/** Holds the views of the inflated recycler list layout. */
public final class RecyclerListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final ImageView image;
    /**
     * An inner container, distinct from root; both are ConstraintLayouts, so swapping root and
     * layout in the constructor call would still compile.
     */
    public final ConstraintLayout layout;
    public final TextView text;

    public RecyclerListBinding(
            ConstraintLayout root,
            RecyclerView list,
            ImageView image,
            ConstraintLayout layout,
            TextView text) {
        this.root = root;
        this.list = list;
        this.image = image;
        this.layout = layout;
        this.text = text;
    }

    public static RecyclerListBinding bind(View root) {
        // Tracks the lookup in progress: if only recyclerListText is absent, the three earlier
        // views are found, then dropped when the throw names recyclerListText.
        int id;
        // Each break leaves with the id of the first view that was not found.
        missingId:
        {
            id = ViewIds.recyclerList;
            RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(root, id);
            if (list == null) {
                break missingId;
            }
            id = ViewIds.recyclerListImage;
            ImageView image = (ImageView) ViewFinder.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }
            id = ViewIds.recyclerListLayout;
            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (layout == null) {
                break missingId;
            }
            id = ViewIds.recyclerListText;
            TextView text = (TextView) ViewFinder.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null views.
            return new RecyclerListBinding((ConstraintLayout) root, list, image, layout, text);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no effect until a caller adds
        // it to a container.
        return bind(inflater.inflate(LayoutRes.recyclerList, null, false));
    }

    public static RecyclerListBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the attach below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
