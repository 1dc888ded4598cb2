/*
 * Wraps a layout whose top view is a ConstraintLayout holding one ImageFilterView. inflate builds
 * it from LayoutRes.imageFilter2, optionally attaches it to parent, and bind looks up the single
 * child, throwing a NullPointerException naming the id when it is absent.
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

/** Holds the views of the inflated image filter layout. */
public final class ImageFilterBinding2 {
    public final ConstraintLayout root;
    public final ImageFilterView filterView;

    public ImageFilterBinding2(ConstraintLayout root, ImageFilterView filterView) {
        this.root = root;
        this.filterView = filterView;
    }

    public static ImageFilterBinding2 bind(View root) {
        int id = ViewIds.imageFilterView;
        ImageFilterView filterView = (ImageFilterView) ViewFinder.findChildViewById(root, id);
        // With a single lookup no labeled block is needed; the failure path sits inline.
        if (filterView == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ImageFilterBinding2((ConstraintLayout) root, filterView);
    }

    public static ImageFilterBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false leaves the attach to the step below, so bind receives the inflated root,
        // not parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.imageFilter2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
