/*
 * Inflates LayoutRes.infoRow and holds its ConstraintLayout root, two ImageViews and three
 * TextViews as final fields. Both inflate overloads end in bind. bind looks up the five children
 * by ID and constructs the holder only when every one is found. Otherwise it throws with the
 * missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class InfoRowBinding {

    /**
     * Set by bind to the view it received; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public InfoRowBinding(
            ConstraintLayout root,
            ImageView iconOne,
            ImageView iconTwo,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root is left unattached and its layout_ attributes have no
     * parent to resolve against.
     */
    public static InfoRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so view is the inflated root that bind expects;
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(LayoutRes.infoRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing child throws here, possibly after the view was already added to parent.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static InfoRowBinding bind(View rootView) {
        // The lookup order iconOne, iconTwo, labelOne, labelTwo, labelThree decides which ID is
        // reported when several are missing.
        int id = ViewIds.infoRowIconOne;
        ImageView iconOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (iconOne != null) {
            id = ViewIds.infoRowIconTwo;
            ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconTwo != null) {
                id = ViewIds.infoRowLabelOne;
                // A view with this ID that is not a TextView raises ClassCastException instead of
                // the missing-view error.
                TextView labelOne = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (labelOne != null) {
                    id = ViewIds.infoRowLabelTwo;
                    TextView labelTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (labelTwo != null) {
                        id = ViewIds.infoRowLabelThree;
                        TextView labelThree = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (labelThree != null) {
                            // The root is cast only after all five children are found.
                            return new InfoRowBinding(
                                    (ConstraintLayout) rootView,
                                    iconOne,
                                    iconTwo,
                                    labelOne,
                                    labelTwo,
                                    labelThree);
                        }
                    }
                }
            }
        }
        // Example: with only labelThree missing, id is infoRowLabelThree here.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
