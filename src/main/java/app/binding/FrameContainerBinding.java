/*
 * Binds the frame container layout, which DetailBinding also binds as an include. bind finds the
 * included bar and hands it to IncludeBarBinding.bind, then finds a text view, a frame and an
 * inner constraint layout, while inflate just creates the layout and delegates to bind. A missing
 * view ends binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

/** Holds the views of the inflated frame container layout. */
public final class FrameContainerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout parentNativeContainer;
    public final TextView text;
    public final FrameLayout admobNativeContainer;
    /** The same frame as admobNativeContainer, under the name the onboarding ad page reads. */
    public final FrameLayout nativeContainer;
    public final IncludeBarBinding includedBar;

    /**
     * Parameters come in a different order from the fields: the frame fills both
     * admobNativeContainer and nativeContainer, and the last argument fills parentNativeContainer.
     */
    public FrameContainerBinding(
            ConstraintLayout root,
            IncludeBarBinding includedBar,
            TextView text,
            FrameLayout admobNativeContainer,
            ConstraintLayout parentNativeContainer) {
        this.root = root;
        this.includedBar = includedBar;
        this.text = text;
        this.admobNativeContainer = admobNativeContainer;
        this.nativeContainer = admobNativeContainer;
        this.parentNativeContainer = parentNativeContainer;
    }

    public static FrameContainerBinding bind(View root) {
        int id;
        // Each break leaves with the id of the first view that was not found.
        missingId:
        {
            id = ViewIds.frameContainerBar;
            View includedBarView = ViewFinder.findChildViewById(root, id);
            if (includedBarView == null) {
                break missingId;
            }
            // The bar is bound before the remaining lookups run, so anything
            // IncludeBarBinding.bind raises comes ahead of a missing text, frame or layout.
            IncludeBarBinding includedBar = IncludeBarBinding.bind(includedBarView);
            id = ViewIds.frameContainerText;
            TextView text = (TextView) ViewFinder.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }
            id = ViewIds.frameContainerFrame;
            FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(root, id);
            if (frame == null) {
                break missingId;
            }
            id = ViewIds.frameContainerLayout;
            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (layout == null) {
                break missingId;
            }
            // The root cast needs the layout's top element, or the included view when
            // DetailBinding calls this, to be a ConstraintLayout.
            return new FrameContainerBinding((ConstraintLayout) root, includedBar, text, frame, layout);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FrameContainerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result the layout root that bind expects; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(LayoutRes.frameContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
