/*
 * Binds the LayoutRes.optionBar layout, which carries two MaterialButtons, two images and two text
 * views under a ConstraintLayout root. bind looks them up by id in declaration order and returns
 * an OptionBarBinding only when all six are present. Otherwise it throws a NullPointerException
 * whose message names the first id it failed on. inflate produces the tree and hands its root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class OptionBarBinding {
    public final ConstraintLayout root;
    /**
     * primaryButton and secondaryButton come from ViewIds.optionBarPrimaryButton and
     * optionBarSecondaryButton. They are looked up first and fourth, with the two images between
     * them.
     */
    public final MaterialButton primaryButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final MaterialButton secondaryButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public OptionBarBinding(ConstraintLayout root, MaterialButton primaryButton, ImageView leftImage, ImageView rightImage, MaterialButton secondaryButton, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup sits inside the previous null check, so at most six searches run and none run
     * after the first miss.
     */
    public static OptionBarBinding bind(View rootView) {
        int id = ViewIds.optionBarPrimaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ViewIds.optionBarLeftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage != null) {
                id = ViewIds.optionBarRightImage;
                ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
                if (rightImage != null) {
                    id = ViewIds.optionBarSecondaryButton;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = ViewIds.optionBarTitle;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ViewIds.optionBarSubtitle;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                return new OptionBarBinding((ConstraintLayout) rootView, primaryButton, leftImage, rightImage, secondaryButton, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // If, say, the left image is missing, id still holds ViewIds.optionBarLeftImage, and the
        // right image, the second button and both texts are never searched for.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same as the three-argument form with no parent and z false, so nothing is attached.
     */
    public static OptionBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, addView appends the root as the last child of viewGroup before bind runs.
     */
    public static OptionBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.optionBar, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
