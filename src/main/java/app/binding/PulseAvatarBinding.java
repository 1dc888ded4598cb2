/*
 * Binds the LayoutRes.pulseAvatar layout: an ImageFilterView, a RippleBackground and a TextView
 * are looked up by id, and the root ConstraintLayout is exposed twice, as root and as container.
 * bind fails with a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class PulseAvatarBinding {
    public final ConstraintLayout root;
    public final ImageFilterView avatarImage;
    /**
     * Refers to the same object as root, because bind passes one reference for both.
     */
    public final ConstraintLayout container;
    public final RippleBackground rippleView;
    public final TextView labelText;

    public PulseAvatarBinding(ConstraintLayout root, ImageFilterView avatarImage, ConstraintLayout container, RippleBackground rippleView, TextView labelText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.container = container;
        this.rippleView = rippleView;
        this.labelText = labelText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PulseAvatarBinding bind(View rootView) {
        int id = ViewIds.pulseAvatarImage;
        ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            // The cast runs right after the avatar is found and before the ripple lookup, so a
            // root of another class throws ClassCastException even if the ripple and label are
            // also missing.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ViewIds.pulseAvatarRipple;
            RippleBackground rippleView = ViewBindings.findChildViewById(rootView, id);
            if (rippleView != null) {
                id = ViewIds.pulseAvatarLabel;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    return new PulseAvatarBinding(container, avatarImage, container, rippleView, labelText);
                }
            }
        }
        // id is left at the avatar, ripple or label id, whichever lookup failed. container never
        // needs an id because it is the root itself.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The only inflate form; viewGroup must be non-null when z is true.
     */
    public static PulseAvatarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.pulseAvatar, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
