/*
 * Binds the LayoutRes.profileHeader layout: a title, a LinearLayout, an ImageFilterView avatar and
 * a subtitle inside a ConstraintLayout root. bind checks the four ids in that order and throws a
 * NullPointerException naming the first one missing. Views are created only through the inflate
 * form that takes a parent and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class ProfileHeaderBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * Bound from ViewIds.profileHeaderContainer.
     */
    public final LinearLayout cardLinear;
    public final ImageFilterView avatarImage;
    public final TextView subtitleText;

    public ProfileHeaderBinding(ConstraintLayout root, TextView titleText, LinearLayout cardLinear, ImageFilterView avatarImage, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.cardLinear = cardLinear;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The lookup order is title, container, avatar, subtitle, and the root is cast only after all
     * four are found.
     */
    public static ProfileHeaderBinding bind(View rootView) {
        int id = ViewIds.profileHeaderTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.profileHeaderContainer;
            LinearLayout cardLinear = ViewBindings.findChildViewById(rootView, id);
            if (cardLinear != null) {
                id = ViewIds.profileHeaderAvatar;
                ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage != null) {
                    id = ViewIds.profileHeaderSubtitle;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        return new ProfileHeaderBinding((ConstraintLayout) rootView, titleText, cardLinear, avatarImage, subtitleText);
                    }
                }
            }
        }
        // getResourceName receives the id set just before the failed lookup, for example
        // ViewIds.profileHeaderAvatar when the title and container exist but the avatar does not.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The only inflate entry point, so callers always pass viewGroup and z themselves. viewGroup
     * can be null only when z is false.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.profileHeader, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
