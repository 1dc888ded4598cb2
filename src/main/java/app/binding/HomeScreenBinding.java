/*
 * Binds the home screen layout to one object holding its root ConstraintLayout and twenty-eight
 * required children. These are seven MaterialCardViews, twelve ImageViews, two Lottie animations,
 * a TabLayout with its HorizontalScrollView, a ViewPager2, two TextViews, an inner
 * ConstraintLayout and an included toolbar kept as a ToolbarBinding. bind resolves them in one
 * fixed nested chain and returns an instance only when none is missing; the inflate methods create
 * the layout and then call bind. Field names for the cards do not follow their ids (rokuContainer
 * comes from ViewIds.card), so mapping a field to its view means reading bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class HomeScreenBinding {
    /**
     * From ViewIds.cardFive, searched right after the toolbar binding is built.
     */
    public final MaterialCardView chromecastContainer;
    /**
     * From ViewIds.cardFour, searched after contentLayout rather than next to the other cards.
     */
    public final MaterialCardView lgContainer;
    /**
     * From ViewIds.card, the first id searched. The same id also fills emptyStateLayout in
     * DetailScreenBinding, each within its own root.
     */
    public final MaterialCardView rokuContainer;
    /**
     * From ViewIds.cardSeven, the last card searched, just before the tab views.
     */
    public final MaterialCardView acremote;
    /**
     * From ViewIds.cardSix, searched after both animations.
     */
    public final MaterialCardView fireTvContainer;
    /**
     * From ViewIds.cardThree, third in the lookup chain.
     */
    public final MaterialCardView samsungContainer;
    /**
     * The only card whose field name matches its id, ViewIds.cardTwo.
     */
    public final MaterialCardView cardTwo;
    /**
     * An inner layout found through ViewIds.homeContentLayout, not the root itself.
     */
    public final ConstraintLayout contentLayout;
    /**
     * From ViewIds.animationOne. Like animationTwo, it is returned as found, with nothing played
     * or loaded here.
     */
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final ImageView iconEight;
    public final ImageView iconEleven;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconNine;
    /**
     * The twelve icon fields map one to one onto ViewIds.iconOne through iconTwelve and are
     * searched in numeric order after lgContainer.
     */
    public final ImageView iconOne;
    public final ImageView iconSeven;
    public final ImageView iconSix;
    public final ImageView iconTen;
    public final ImageView iconThree;
    public final ImageView iconTwelve;
    public final ImageView iconTwo;
    /**
     * A nested ToolbarBinding built from the included toolbar view, so its children are reached
     * through this field rather than directly.
     */
    public final ToolbarBinding includedContent;
    /**
     * The view passed to bind, cast once all lookups succeed; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * tabScroll is searched before tabLayout. Both are stored as found, with no tabs or pager link
     * set up here.
     */
    public final HorizontalScrollView tabScroll;
    /**
     * subtitleText and titleText come from the shared ViewIds.secondaryText and
     * ViewIds.primaryText, the same ids that fill textNine and textEight in DetailScreenBinding.
     */
    public final TextView subtitleText;
    public final TabLayout tabLayout;
    public final TextView titleText;
    /**
     * The last view searched; the instance is built only once it is found.
     */
    public final ViewPager2 viewPager;

    /**
     * Parameters follow bind's lookup order, which differs from the field order above. Many share
     * a type, so the call at the end of bind must be kept in the same order by hand.
     */
    public HomeScreenBinding(ConstraintLayout root, MaterialCardView rokuContainer, MaterialCardView cardTwo, MaterialCardView samsungContainer, ConstraintLayout contentLayout, MaterialCardView lgContainer, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconTen, ImageView iconEleven, ImageView iconTwelve, ToolbarBinding includedContent, MaterialCardView chromecastContainer, LottieAnimationView animationOne, LottieAnimationView animationTwo, MaterialCardView fireTvContainer, MaterialCardView acremote, HorizontalScrollView tabScroll, TabLayout tabLayout, TextView titleText, TextView subtitleText, ViewPager2 viewPager) {
        this.root = root;
        this.rokuContainer = rokuContainer;
        this.cardTwo = cardTwo;
        this.samsungContainer = samsungContainer;
        this.contentLayout = contentLayout;
        this.lgContainer = lgContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
        this.iconTwelve = iconTwelve;
        this.includedContent = includedContent;
        this.chromecastContainer = chromecastContainer;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.fireTvContainer = fireTvContainer;
        this.acremote = acremote;
        this.tabScroll = tabScroll;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    /**
     * Resolves twenty-eight children in one nested chain and never returns null: it either returns
     * a full binding or throws. rootView must be a ConstraintLayout, since it is cast only in the
     * final constructor call after every lookup has passed.
     */
    public static HomeScreenBinding bind(View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, the
        // nesting unwinds to the throw below with id still naming that view. For example, if
        // samsungContainer is missing, the message names ViewIds.cardThree and nothing after it is looked
        // up.
        int id = ViewIds.card;
        // The chain opens with five lookups mixing cards and layout: card, cardTwo, cardThree,
        // homeContentLayout, then cardFour.
        MaterialCardView rokuContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (rokuContainer != null) {
            id = ViewIds.cardTwo;
            MaterialCardView cardTwo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTwo != null) {
                id = ViewIds.cardThree;
                MaterialCardView samsungContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (samsungContainer != null) {
                    // Searched fourth; a root that lacks it stops the chain before lgContainer and
                    // the icons.
                    id = ViewIds.homeContentLayout;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = ViewIds.cardFour;
                        MaterialCardView lgContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                        if (lgContainer != null) {
                            id = ViewIds.iconOne;
                            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconOne != null) {
                                id = ViewIds.iconTwo;
                                ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iconTwo != null) {
                                    id = ViewIds.iconThree;
                                    ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconThree != null) {
                                        id = ViewIds.iconFour;
                                        ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (iconFour != null) {
                                            id = ViewIds.iconFive;
                                            ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (iconFive != null) {
                                                id = ViewIds.iconSix;
                                                ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (iconSix != null) {
                                                    id = ViewIds.iconSeven;
                                                    ImageView iconSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (iconSeven != null) {
                                                        id = ViewIds.iconEight;
                                                        ImageView iconEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (iconEight != null) {
                                                            id = ViewIds.iconNine;
                                                            ImageView iconNine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (iconNine != null) {
                                                                id = ViewIds.iconTen;
                                                                ImageView iconTen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (iconTen != null) {
                                                                    id = ViewIds.iconEleven;
                                                                    ImageView iconEleven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (iconEleven != null) {
                                                                        id = ViewIds.iconTwelve;
                                                                        ImageView iconTwelve = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (iconTwelve != null) {
                                                                            id = ViewIds.homeToolbar;
                                                                            // The toolbar is found as a plain View because it is
                                                                            // an included layout with its own binding.
                                                                            // ToolbarBinding.bind runs before chromecastContainer is looked
                                                                            // up, so anything it throws surfaces ahead of a
                                                                            // missing-view error for later ids.
                                                                            View includedContent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (includedContent != null) {
                                                                                ToolbarBinding bindedIncludedContent = ToolbarBinding.bind(includedContent);
                                                                                // Once the toolbar binding is built, the chain
                                                                                // resumes with the cards and animations. A missing
                                                                                // view from here on reports its id through the throw
                                                                                // below, like any earlier one.
                                                                                id = ViewIds.cardFive;
                                                                                MaterialCardView chromecastContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (chromecastContainer != null) {
                                                                                    // The two Lottie views sit between cardFive and
                                                                                    // cardSix in the chain.
                                                                                    id = ViewIds.animationOne;
                                                                                    LottieAnimationView animationOne = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (animationOne != null) {
                                                                                        id = ViewIds.animationTwo;
                                                                                        LottieAnimationView animationTwo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (animationTwo != null) {
                                                                                            id = ViewIds.cardSix;
                                                                                            MaterialCardView fireTvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (fireTvContainer != null) {
                                                                                                id = ViewIds.cardSeven;
                                                                                                MaterialCardView acremote = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (acremote != null) {
                                                                                                    // tabScroll and tabLayout are searched as separate
                                                                                                    // children of the root; bind does not check that one
                                                                                                    // holds the other.
                                                                                                    id = ViewIds.tabScroll;
                                                                                                    HorizontalScrollView tabScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tabScroll != null) {
                                                                                                        id = ViewIds.tabLayout;
                                                                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tabLayout != null) {
                                                                                                            // titleText and subtitleText are searched after the
                                                                                                            // tabs and before viewPager. With titleText missing,
                                                                                                            // the error names ViewIds.primaryText and viewPager
                                                                                                            // is never searched.
                                                                                                            id = ViewIds.primaryText;
                                                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (titleText != null) {
                                                                                                                id = ViewIds.secondaryText;
                                                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (subtitleText != null) {
                                                                                                                    id = ViewIds.viewPager;
                                                                                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewPager != null) {
                                                                                                                        // bindedIncludedContent fills the includedContent
                                                                                                                        // slot in place of the raw included View.
                                                                                                                        return new HomeScreenBinding((ConstraintLayout) rootView, rokuContainer, cardTwo, samsungContainer, contentLayout, lgContainer, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine, iconTen, iconEleven, iconTwelve, bindedIncludedContent, chromecastContainer, animationOne, animationTwo, fireTvContainer, acremote, tabScroll, tabLayout, titleText, subtitleText, viewPager);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its resource name for the message. No
        // partial binding is returned, and the exception leaves through bind and any inflate call.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only guides layout param creation here. Attaching is left to addView below, which
        // runs only when asked and needs a non-null parent.
        View rootView = inflater.inflate(LayoutRes.homeScreen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        // Returns the root field, the cast rootView given to bind.
        return root;
    }
}
