/*
 * Binds the pager screen's nineteen child views into final fields: seven image views, five nested
 * ConstraintLayout panels, two ImageFilterViews, a label and footer text, a divider, a ViewPager2
 * and a Spinner. inflate builds the tree from LayoutRes.pagerScreen, optionally attaches it to a
 * parent, and calls bind. bind looks the children up one by one in field order through nested null
 * checks and constructs the binding only when every one is present. The first absent id stops the
 * search and is named, by resource name, in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

public final class PagerScreenBinding {

    public final ConstraintLayout root;

    /**
     * First view looked up; if even it is absent, the error names pagerBackIcon.
     */
    public final ImageView backIcon;

    public final ConstraintLayout panelOne;

    /**
     * Filled from ViewIds.leadingIcon rather than a pager-specific id; LottieDetailBinding reads
     * the same constant for its leadingIcon field.
     */
    public final ImageView imageOne;

    /**
     * panelOne to panelFour and footerPanel are all typed ConstraintLayout; each of their lookups
     * casts to that class.
     */
    public final ConstraintLayout panelTwo;

    public final ImageView imageTwo;

    /**
     * ImageFilterView, like footerImage; a plain ImageView under pagerProfileImage would throw
     * ClassCastException in bind.
     */
    public final ImageFilterView profileImage;

    public final ImageView iconThree;

    public final ConstraintLayout panelThree;

    public final ConstraintLayout panelFour;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final TextView labelText;

    public final ImageView closeIcon;

    /**
     * Typed as plain View, so bind stores it without a cast and any view class is accepted under
     * pagerDivider.
     */
    public final View divider;

    /**
     * Cast to ViewPager2 in bind; the view under pagerViewPager must be that class.
     */
    public final ViewPager2 slidingViewpager;

    /**
     * Cast to android.widget.Spinner; found under pagerSpinner.
     */
    public final Spinner spinner2;

    /**
     * Checked after the spinner and before footerText and footerImage, the last two lookups.
     */
    public final ConstraintLayout footerPanel;

    public final TextView footerText;

    /**
     * Final lookup; the binding is built only after this one succeeds.
     */
    public final ImageFilterView footerImage;

    /**
     * Takes the root and the nineteen children in field order, assigning each unchanged; unlike
     * bind it performs no null checks.
     */
    public PagerScreenBinding(ConstraintLayout root, ImageView backIcon,
            ConstraintLayout panelOne, ImageView imageOne, ConstraintLayout panelTwo,
            ImageView imageTwo, ImageFilterView profileImage, ImageView iconThree,
            ConstraintLayout panelThree, ConstraintLayout panelFour,
            ImageView imageThree, ImageView imageFour, TextView labelText,
            ImageView closeIcon, View divider, ViewPager2 slidingViewpager,
            Spinner spinner2, ConstraintLayout footerPanel, TextView footerText,
            ImageFilterView footerImage) {
        this.root = root;
        this.backIcon = backIcon;
        this.panelOne = panelOne;
        this.imageOne = imageOne;
        this.panelTwo = panelTwo;
        this.imageTwo = imageTwo;
        this.profileImage = profileImage;
        this.iconThree = iconThree;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.labelText = labelText;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.slidingViewpager = slidingViewpager;
        this.spinner2 = spinner2;
        this.footerPanel = footerPanel;
        this.footerText = footerText;
        this.footerImage = footerImage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the inflated view itself; parent only
        // supplies layout params.
        View root = inflater.inflate(LayoutRes.pagerScreen, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true; the one-argument overload sends
            // null with false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerScreenBinding bind(View rootView) {
        // Reassigned before each of the nineteen lookups, so when a null check fails it still
        // holds the missing view's id.
        int id;
        id = ViewIds.pagerBackIcon;
        ImageView backIcon = (ImageView) ViewFinder.findView(rootView, id);
        if (backIcon != null) {
            id = ViewIds.pagerPanelOne;
            ConstraintLayout panelOne = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (panelOne != null) {
                // Third lookup; if it fails, the message names leadingIcon even though the field
                // is imageOne.
                id = ViewIds.leadingIcon;
                ImageView imageOne = (ImageView) ViewFinder.findView(rootView, id);
                if (imageOne != null) {
                    id = ViewIds.pagerPanelTwo;
                    ConstraintLayout panelTwo = (ConstraintLayout) ViewFinder.findView(rootView, id);
                    if (panelTwo != null) {
                        id = ViewIds.pagerImageTwo;
                        ImageView imageTwo = (ImageView) ViewFinder.findView(rootView, id);
                        if (imageTwo != null) {
                            id = ViewIds.pagerProfileImage;
                            ImageFilterView profileImage = (ImageFilterView) ViewFinder.findView(rootView, id);
                            if (profileImage != null) {
                                id = ViewIds.pagerIconThree;
                                ImageView iconThree = (ImageView) ViewFinder.findView(rootView, id);
                                if (iconThree != null) {
                                    id = ViewIds.pagerPanelThree;
                                    ConstraintLayout panelThree = (ConstraintLayout) ViewFinder.findView(rootView, id);
                                    if (panelThree != null) {
                                        id = ViewIds.pagerPanelFour;
                                        ConstraintLayout panelFour = (ConstraintLayout) ViewFinder.findView(rootView, id);
                                        if (panelFour != null) {
                                            id = ViewIds.pagerImageThree;
                                            ImageView imageThree = (ImageView) ViewFinder.findView(rootView, id);
                                            if (imageThree != null) {
                                                id = ViewIds.pagerImageFour;
                                                ImageView imageFour = (ImageView) ViewFinder.findView(rootView, id);
                                                if (imageFour != null) {
                                                    id = ViewIds.pagerLabel;
                                                    TextView labelText = (TextView) ViewFinder.findView(rootView, id);
                                                    if (labelText != null) {
                                                        id = ViewIds.pagerCloseIcon;
                                                        ImageView closeIcon = (ImageView) ViewFinder.findView(rootView, id);
                                                        if (closeIcon != null) {
                                                            id = ViewIds.pagerDivider;
                                                            View divider = ViewFinder.findView(rootView, id);
                                                            if (divider != null) {
                                                                id = ViewIds.pagerViewPager;
                                                                // Example: with the first fourteen views present but
                                                                // pagerViewPager absent, id becomes pagerViewPager,
                                                                // findView returns null, the check fails, every
                                                                // enclosing if falls through, and the message ends
                                                                // with that id's resource name; pagerSpinner and the
                                                                // three footer ids are never queried.
                                                                ViewPager2 slidingViewpager = (ViewPager2) ViewFinder.findView(rootView, id);
                                                                if (slidingViewpager != null) {
                                                                    id = ViewIds.pagerSpinner;
                                                                    Spinner spinner2 = (Spinner) ViewFinder.findView(rootView, id);
                                                                    if (spinner2 != null) {
                                                                        id = ViewIds.pagerFooterPanel;
                                                                        ConstraintLayout footerPanel = (ConstraintLayout) ViewFinder.findView(rootView, id);
                                                                        if (footerPanel != null) {
                                                                            id = ViewIds.pagerFooterText;
                                                                            TextView footerText = (TextView) ViewFinder.findView(rootView, id);
                                                                            if (footerText != null) {
                                                                                id = ViewIds.pagerFooterImage;
                                                                                ImageFilterView footerImage = (ImageFilterView) ViewFinder.findView(rootView, id);
                                                                                if (footerImage != null) {
                                                                                    // Arguments follow the field order; root is cast to
                                                                                    // ConstraintLayout only here, after all children are
                                                                                    // found, so a wrong root type surfaces as
                                                                                    // ClassCastException at the end.
                                                                                    return new PagerScreenBinding((ConstraintLayout) rootView, backIcon, panelOne, imageOne, panelTwo, imageTwo, profileImage, iconThree, panelThree, panelFour, imageThree, imageFour, labelText, closeIcon, divider, slidingViewpager, spinner2, footerPanel, footerText, footerImage);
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
        // Reached only after some lookup returned null; getResourceName turns id into its resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
