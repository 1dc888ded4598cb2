/*
 * Inflates LayoutRes.filterCard and gathers its root and looked-up children into final fields.
 * Only the three-argument inflate exists, so callers always choose the parent and whether to
 * attach. bind finds the children by ID in a fixed order, reuses the root as the second
 * ConstraintLayout, and builds the holder only when every lookup succeeds. A null lookup ends in
 * an exception naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

/**
 * Holds the filterCard layout's root and five child views. root and layoutTwo always refer
 * to the same object when built through bind.
 */
public final class FilterCardBinding {

    public final ConstraintLayout root;

    public final ImageView checkIcon;

    /**
     * Looked up with ViewIds.filterCardLayoutOne.
     */
    public final ConstraintLayout deviceContainer;

    /**
     * Never looked up by ID; changes made through it act on the root view.
     */
    public final ConstraintLayout layoutTwo;

    /**
     * The lookup cast requires an ImageFilterView or a subclass; a plain ImageView with this ID
     * throws ClassCastException.
     */
    public final ImageFilterView photoView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public FilterCardBinding(
            ConstraintLayout root,
            ImageView checkIcon,
            ConstraintLayout deviceContainer,
            ConstraintLayout layoutTwo,
            ImageFilterView photoView,
            TextView labelOne,
            TextView labelTwo) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.deviceContainer = deviceContainer;
        this.layoutTwo = layoutTwo;
        this.photoView = photoView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it.
     */
    public static FilterCardBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so view is always the inflated root that bind expects.
        View view = inflater.inflate(LayoutRes.filterCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // If a child is missing, bind throws after the view may already have been added to parent.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static FilterCardBinding bind(View rootView) {
        // id is reassigned before each lookup so the error below names the lookup that failed.
        int id = ViewIds.filterCardIconView;
        ImageView checkIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (checkIcon != null) {
            id = ViewIds.filterCardLayoutOne;
            ConstraintLayout deviceContainer = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            // Once deviceContainer is found, the root is cast before the remaining lookups. A root
            // of another type therefore throws ClassCastException ahead of any missing-view error
            // for photoView or the labels.
            if (deviceContainer != null) {
                // The root view itself also serves as the second layout.
                ConstraintLayout layoutTwo = (ConstraintLayout) rootView;
                id = ViewIds.filterCardPhotoView;
                ImageFilterView photoView = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                if (photoView != null) {
                    id = ViewIds.filterCardLabelOne;
                    TextView labelOne = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (labelOne != null) {
                        id = ViewIds.filterCardLabelTwo;
                        TextView labelTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (labelTwo != null) {
                            // The same root object is passed as both root and layoutTwo.
                            return new FilterCardBinding(
                                    layoutTwo,
                                    checkIcon,
                                    deviceContainer,
                                    layoutTwo,
                                    photoView,
                                    labelOne,
                                    labelTwo);
                        }
                    }
                }
            }
        }
        // Example: checkIcon and deviceContainer found, photoView null, so id is
        // filterCardPhotoView and the message names that resource.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
