/*
 * Binds a layout holding a single ImageFilterView under a ConstraintLayout root. inflate creates
 * the tree from LayoutRes.imageFilter, optionally attaches it, and returns bind's result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

public final class ImageFilterBinding {

    public final ConstraintLayout root;

    public final ImageFilterView imageitem;

    public ImageFilterBinding(ConstraintLayout root, ImageFilterView imageitem) {
        this.root = root;
        this.imageitem = imageitem;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.imageFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageFilterBinding bind(View rootView) {
        // With one child there is no chain of lookups, so the id is fixed and the absence check is
        // a single early throw.
        final int id = ViewIds.filterImage;
        ImageFilterView imageitem = (ImageFilterView) ViewFinder.findView(rootView, id);
        if (imageitem == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast after the child check, so a missing child is reported before a wrong
        // root type.
        return new ImageFilterBinding((ConstraintLayout) rootView, imageitem);
    }
}
