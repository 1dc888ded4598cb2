/*
 * Exposes the views of the LayoutRes.listRow layout: three icons, three text views, three nested
 * ConstraintLayout sections and a divider, all below a ConstraintLayout root. bind walks these ten
 * ids in order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. The inflate overloads only create the tree and delegate to bind, and the
 * returned object keeps plain references with no behaviour of its own.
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

public final class ListRowBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final ImageView secondIconView;
    public final ImageView thirdIconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    /**
     * playPhone, addQueue and cast are bound from ViewIds.listRowTopLayout, listRowMiddleLayout
     * and listRowBottomLayout, in that order. The field names do not appear in the ids, so match
     * them through bind.
     */
    public final ConstraintLayout playPhone;
    public final ConstraintLayout addQueue;
    public final ConstraintLayout cast;
    /**
     * Kept as a plain View, so any view class carrying ViewIds.listRowDivider satisfies the
     * lookup.
     */
    public final View divider;

    public ListRowBinding(ConstraintLayout root, ImageView iconView, ImageView secondIconView, ImageView thirdIconView, TextView titleText, TextView subtitleText, TextView captionText, ConstraintLayout playPhone, ConstraintLayout addQueue, ConstraintLayout cast, View divider) {
        this.root = root;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.playPhone = playPhone;
        this.addQueue = addQueue;
        this.cast = cast;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each result is assigned to a typed local, and the checked cast Java inserts there means a
     * view of the wrong class under the right id throws ClassCastException rather than the
     * missing-view error.
     */
    public static ListRowBinding bind(View rootView) {
        int id = ViewIds.listRowIcon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = ViewIds.listRowSecondIcon;
            ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
            if (secondIconView != null) {
                id = ViewIds.listRowThirdIcon;
                ImageView thirdIconView = ViewBindings.findChildViewById(rootView, id);
                if (thirdIconView != null) {
                    id = ViewIds.listRowTitle;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ViewIds.listRowSubtitle;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ViewIds.listRowCaption;
                            TextView captionText = ViewBindings.findChildViewById(rootView, id);
                            if (captionText != null) {
                                id = ViewIds.listRowTopLayout;
                                ConstraintLayout playPhone = ViewBindings.findChildViewById(rootView, id);
                                if (playPhone != null) {
                                    id = ViewIds.listRowMiddleLayout;
                                    ConstraintLayout addQueue = ViewBindings.findChildViewById(rootView, id);
                                    if (addQueue != null) {
                                        id = ViewIds.listRowBottomLayout;
                                        ConstraintLayout cast = ViewBindings.findChildViewById(rootView, id);
                                        if (cast != null) {
                                            id = ViewIds.listRowDivider;
                                            // Assigned to View, so unlike the other lookups this
                                            // one cannot fail on type.
                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                            if (divider != null) {
                                                // Runs only once all ten children were found, and
                                                // rootView itself must be a ConstraintLayout for
                                                // this cast to succeed.
                                                return new ListRowBinding((ConstraintLayout) rootView, iconView, secondIconView, thirdIconView, titleText, subtitleText, captionText, playPhone, addQueue, cast, divider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the three icons and the title found but nothing under
        // ViewIds.listRowSubtitle, id is left at that value, the caption and later views are never
        // searched, and the message names the subtitle resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false, which is what the one-argument overload passes.
     */
    public static ListRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.listRow, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
