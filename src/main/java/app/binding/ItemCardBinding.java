/*
 * Binds the LayoutRes.itemCard layout. inflate builds the tree, and bind fetches an action button,
 * an icon, a badge and two text views by id. It returns an ItemCardBinding only if all five exist,
 * and otherwise throws with the name of the first one missing.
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

/**
 * The five children and the root are fixed for the life of the binding.
 */
public final class ItemCardBinding {
    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemCardBinding(ConstraintLayout root, MaterialButton actionButton, ImageView iconView, ImageView badgeView, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The search order is button, icon, badge, title, subtitle. A layout missing both the badge
     * and the subtitle reports only the badge, because the search stops at the first null.
     */
    public static ItemCardBinding bind(View rootView) {
        int id = ViewIds.itemCardActionButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ViewIds.itemCardIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ViewIds.itemCardBadge;
                ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
                if (badgeView != null) {
                    id = ViewIds.itemCardTitle;
                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = ViewIds.itemCardSubtitle;
                        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            return new ItemCardBinding((ConstraintLayout) rootView, actionButton, iconView, badgeView, titleView, subtitleView);
                        }
                    }
                }
            }
        }
        // id holds whatever was last assigned before the failing lookup, so getResourceName
        // converts exactly the missing view's id into the text of the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds to viewGroup only when z is true, so bind always receives the
     * card's own root. Passing z true with a null viewGroup fails at addView.
     */
    public static ItemCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.itemCard, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
