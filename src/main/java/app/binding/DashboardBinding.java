/*
 * Wraps the views of the LayoutRes.dashboard layout in one object whose public final fields point
 * at twenty-two required children plus the ConstraintLayout root. The inflate overloads build the
 * view tree from the layout and pass its root to bind. bind looks each child up by its ViewIds
 * constant in a fixed order and either returns a complete binding or throws, naming the first id
 * it could not find. The stats panel child is not stored as a raw view but wrapped in a nested
 * ToolbarBinding built from it, and no state is kept beyond the references themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Every field is set once in the constructor, so a binding stays tied to the single view tree it
 * was built from and must be rebuilt for each new inflation.
 */
public final class DashboardBinding {
    /**
     * The same object that getRoot returns and that bind receives, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * Filled from the view with id ViewIds.dashboardHeaderCard. Several fields here carry names
     * that differ from their ids, so check bind for the mapping before renaming either side.
     */
    public final MaterialCardView videoContainer;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView imagesContainer;
    public final ImageView iconView;
    public final LottieAnimationView animationView;
    public final ImageView badgeView;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    /**
     * Comes from ViewIds.dashboardFooterCard, and MiraContainer below comes from
     * ViewIds.dashboardBottomCard. Renaming these public fields changes every caller that reads
     * them.
     */
    public final MaterialCardView AudioContainer;
    /**
     * A nested binding rather than a view: bind finds the child with ViewIds.dashboardStatsPanel
     * and hands it to ToolbarBinding.bind, so the panel's inner views are reached through this
     * object.
     */
    public final ToolbarBinding statsPanel;
    public final LottieAnimationView animationView2;
    /**
     * Bound from ViewIds.dashboardExtraCard.
     */
    public final MaterialCardView comingSoon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView timeText;
    public final MaterialCardView MiraContainer;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * Performs no checks, so a direct caller can pass nulls; only bind guarantees that every field
     * refers to a found view.
     */
    public DashboardBinding(ConstraintLayout root, MaterialCardView videoContainer, ConstraintLayout contentLayout, MaterialCardView imagesContainer, ImageView iconView, LottieAnimationView animationView, ImageView badgeView, ImageView imageView3, ImageView imageView4, ImageView imageView5, MaterialCardView AudioContainer, ToolbarBinding statsPanel, LottieAnimationView animationView2, MaterialCardView comingSoon, TextView titleText, TextView subtitleText, TextView descriptionText, TextView priceText, TextView dateText, TextView timeText, MaterialCardView MiraContainer, TextView labelText, TextView valueText) {
        this.root = root;
        this.videoContainer = videoContainer;
        this.contentLayout = contentLayout;
        this.imagesContainer = imagesContainer;
        this.iconView = iconView;
        this.animationView = animationView;
        this.badgeView = badgeView;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.AudioContainer = AudioContainer;
        this.statsPanel = statsPanel;
        this.animationView2 = animationView2;
        this.comingSoon = comingSoon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.MiraContainer = MiraContainer;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the first missing child stops
     * the search and later ones are never looked up. ViewBindings.findChildViewById searches the
     * subtrees of rootView's children rather than rootView itself, and returns null when nothing
     * matches or when rootView is not a ViewGroup.
     */
    public static DashboardBinding bind(View rootView) {
        // id is reassigned just before each lookup so that, when a lookup fails, it still holds
        // the id that was not found. The error message at the end depends on that ordering.
        int id = ViewIds.dashboardHeaderCard;
        MaterialCardView videoContainer = ViewBindings.findChildViewById(rootView, id);
        if (videoContainer != null) {
            id = ViewIds.dashboardContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.dashboardMainCard;
                MaterialCardView imagesContainer = ViewBindings.findChildViewById(rootView, id);
                if (imagesContainer != null) {
                    id = ViewIds.dashboardIcon;
                    ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = ViewIds.dashboardAnimation;
                        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                        if (animationView != null) {
                            id = ViewIds.dashboardBadge;
                            ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
                            if (badgeView != null) {
                                id = ViewIds.dashboardImage3;
                                ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                                if (imageView3 != null) {
                                    id = ViewIds.dashboardImage4;
                                    ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView4 != null) {
                                        id = ViewIds.dashboardImage5;
                                        ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView5 != null) {
                                            id = ViewIds.dashboardFooterCard;
                                            MaterialCardView AudioContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (AudioContainer != null) {
                                                id = ViewIds.dashboardStatsPanel;
                                                // Fetched as a plain View and wrapped by
                                                // ToolbarBinding.bind before the next lookup, so
                                                // that nested bind runs even if a later child such
                                                // as animationView2 turns out to be absent.
                                                View statsPanelView = ViewBindings.findChildViewById(rootView, id);
                                                if (statsPanelView != null) {
                                                    ToolbarBinding statsPanel = ToolbarBinding.bind(statsPanelView);
                                                    id = ViewIds.dashboardAnimation2;
                                                    LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (animationView2 != null) {
                                                        id = ViewIds.dashboardExtraCard;
                                                        MaterialCardView comingSoon = ViewBindings.findChildViewById(rootView, id);
                                                        if (comingSoon != null) {
                                                            id = ViewIds.dashboardTitle;
                                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleText != null) {
                                                                id = ViewIds.dashboardSubtitle;
                                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                                if (subtitleText != null) {
                                                                    id = ViewIds.dashboardDescription;
                                                                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (descriptionText != null) {
                                                                        id = ViewIds.dashboardPrice;
                                                                        TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (priceText != null) {
                                                                            id = ViewIds.dashboardDate;
                                                                            TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dateText != null) {
                                                                                id = ViewIds.dashboardTime;
                                                                                TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (timeText != null) {
                                                                                    id = ViewIds.dashboardBottomCard;
                                                                                    MaterialCardView MiraContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (MiraContainer != null) {
                                                                                        id = ViewIds.dashboardLabel;
                                                                                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (labelText != null) {
                                                                                            id = ViewIds.dashboardValue;
                                                                                            TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (valueText != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null. The cast of rootView happens here, so a
                                                                                                // root of another class passes every lookup and then
                                                                                                // fails with ClassCastException.
                                                                                                return new DashboardBinding((ConstraintLayout) rootView, videoContainer, contentLayout, imagesContainer, iconView, animationView, badgeView, imageView3, imageView4, imageView5, AudioContainer, statsPanel, animationView2, comingSoon, titleText, subtitleText, descriptionText, priceText, dateText, timeText, MiraContainer, labelText, valueText);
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
            }
        }
        // Reached after any failed lookup. For example, if the header card, content layout and
        // main card are found but nothing matches ViewIds.dashboardIcon, id still equals
        // ViewIds.dashboardIcon here, and getResourceName turns it into the package:type/name
        // string used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // No DashboardBinding has been created at this point, so the failure leaves no partly
        // bound object behind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes are not applied until it is added somewhere.
     */
    public static DashboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides whether the new root is added to viewGroup. When z is true, viewGroup must not be
     * null, or addView throws a NullPointerException.
     */
    public static DashboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false even when z is true. Passing viewGroup still lets the
        // inflater build layout params from it, and attaching explicitly below ensures that bind
        // receives the inflated root rather than viewGroup.
        View view = layoutInflater.inflate(LayoutRes.dashboard, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // Binding happens after any attachment, so a missing child throws after the view has
        // already been added to viewGroup.
        return bind(view);
    }
}
