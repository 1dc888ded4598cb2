/*
 * Gives typed access to the two-button panel layout: a root ConstraintLayout holding two
 * MaterialButtons, two ImageViews and two TextViews. Callers either inflate the layout, which ends
 * in bind, or pass an inflated root straight to bind. bind checks all six children in one nested
 * chain, so a successful result never holds a null field. Any gap ends in a NullPointerException
 * carrying the resource name of the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding2 {
    public final MaterialButton firstButton;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final MaterialButton secondButton;
    public final TextView textOne;
    public final TextView textTwo;
    public final ConstraintLayout root;

    public ButtonPanelBinding2(ConstraintLayout root, MaterialButton firstButton, ImageView imageOne, ImageView imageTwo, MaterialButton secondButton, TextView textOne, TextView textTwo) {
        this.root = root;
        this.firstButton = firstButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.secondButton = secondButton;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Search order is firstButton, panelImageOne, panelImageTwo, secondButton, panelTextOne,
     * panelTextTwo, and id always tracks the current one. If panelImageTwo is absent, the message
     * names it and the last three views are not searched.
     */
    public static ButtonPanelBinding2 bind(View rootView) {
        int id = ViewIds.firstButton;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ViewIds.panelImageOne;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne != null) {
                id = ViewIds.panelImageTwo;
                ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageTwo != null) {
                    id = ViewIds.secondButton;
                    MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (secondButton != null) {
                        id = ViewIds.panelTextOne;
                        TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textOne != null) {
                            id = ViewIds.panelTextTwo;
                            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textTwo != null) {
                                // The root is cast only here, so a root of another type passes
                                // every lookup and then throws ClassCastException.
                                return new ButtonPanelBinding2((ConstraintLayout) rootView, firstButton, imageOne, imageTwo, secondButton, textOne, textTwo);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ButtonPanelBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater with attach set to false so layout params fit the
        // parent, and the view is added afterwards only on request. With attachToParent true,
        // parent must not be null.
        View rootView = inflater.inflate(LayoutRes.buttonPanel2, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
