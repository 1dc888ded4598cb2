/*
 * Gathers sixteen child views of the detail layout into final fields of one binding: two Lottie
 * animation views, three nested ConstraintLayout panels, a Guideline, image views, texts and three
 * buttons. inflate builds the tree from LayoutRes.lottieDetail, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the children strictly in field order through a nested
 * chain and builds the binding only at the innermost level, when all sixteen are present. The
 * first absent id ends the chain and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

public final class LottieDetailBinding {

    public final ConstraintLayout root;

    /**
     * Found under ViewIds.detailAnimation; a separate LottieAnimationView from loadingAnimation,
     * which uses detailLoadingAnimation.
     */
    public final LottieAnimationView animationView;

    /**
     * Looked up with ViewIds.leadingIcon, the same constant PagerScreenBinding uses for its
     * imageOne field, so both layouts need a view with that id for bind to succeed.
     */
    public final ImageView leadingIcon;

    public final TextView titleText;

    public final MaterialButton primaryButton;

    /**
     * Typed as ConstraintLayout, so the view under detailPanelOne must be one or bind throws
     * ClassCastException.
     */
    public final ConstraintLayout panelOne;

    public final ImageView thumbnail;

    /**
     * A ConstraintLayout Guideline is resolved and null-checked like any other child, so removing
     * it from the layout makes bind fail.
     */
    public final Guideline guideline;

    public final ImageView badgeIcon;

    public final LottieAnimationView loadingAnimation;

    public final ConstraintLayout panelTwo;

    public final ConstraintLayout panelThree;

    public final TextView messageText;

    public final MaterialButton secondaryButton;

    public final TextView captionText;

    public final TextView footerText;

    public final MaterialButton footerButton;

    public LottieDetailBinding(ConstraintLayout root,
            LottieAnimationView animationView,
            ImageView leadingIcon,
            TextView titleText,
            MaterialButton primaryButton,
            ConstraintLayout panelOne,
            ImageView thumbnail,
            Guideline guideline,
            ImageView badgeIcon,
            LottieAnimationView loadingAnimation,
            ConstraintLayout panelTwo,
            ConstraintLayout panelThree,
            TextView messageText,
            MaterialButton secondaryButton,
            TextView captionText,
            TextView footerText,
            MaterialButton footerButton) {
        this.root = root;
        this.animationView = animationView;
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.panelOne = panelOne;
        this.thumbnail = thumbnail;
        this.guideline = guideline;
        this.badgeIcon = badgeIcon;
        this.loadingAnimation = loadingAnimation;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.captionText = captionText;
        this.footerText = footerText;
        this.footerButton = footerButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LottieDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LottieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new view, not parent; parent still lends
        // its layout params.
        View root = inflater.inflate(LayoutRes.lottieDetail, parent, false);
        // A true flag with a null parent would throw on addView; the one-argument overload always
        // passes null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieDetailBinding bind(View rootView) {
        // id is overwritten before every lookup, so when a check fails it holds exactly the id
        // that was missing.
        int id;
        id = ViewIds.detailAnimation;
        LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findView(rootView, id);
        if (animationView != null) {
            id = ViewIds.leadingIcon;
            ImageView leadingIcon = (ImageView) ViewFinder.findView(rootView, id);
            if (leadingIcon != null) {
                id = ViewIds.detailTitle;
                TextView titleText = (TextView) ViewFinder.findView(rootView, id);
                if (titleText != null) {
                    id = ViewIds.detailPrimaryButton;
                    MaterialButton primaryButton = (MaterialButton) ViewFinder.findView(rootView, id);
                    if (primaryButton != null) {
                        // Example: if the layout lacks detailPanelOne, the first four lookups
                        // succeed, id becomes detailPanelOne, findView returns null, every
                        // enclosing if falls through, and the message ends with that id's resource
                        // name; thumbnail and all later ids are never searched.
                        id = ViewIds.detailPanelOne;
                        ConstraintLayout panelOne = (ConstraintLayout) ViewFinder.findView(rootView, id);
                        if (panelOne != null) {
                            id = ViewIds.detailThumbnail;
                            ImageView thumbnail = (ImageView) ViewFinder.findView(rootView, id);
                            if (thumbnail != null) {
                                id = ViewIds.detailGuideline;
                                // Guideline cast: a view with this id of any other class throws
                                // ClassCastException here instead of the missing-view error.
                                Guideline guideline = (Guideline) ViewFinder.findView(rootView, id);
                                if (guideline != null) {
                                    id = ViewIds.detailBadgeIcon;
                                    ImageView badgeIcon = (ImageView) ViewFinder.findView(rootView, id);
                                    if (badgeIcon != null) {
                                        id = ViewIds.detailLoadingAnimation;
                                        // Second Lottie view, distinct from animationView; both
                                        // must exist for the binding to be built.
                                        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewFinder.findView(rootView, id);
                                        if (loadingAnimation != null) {
                                            id = ViewIds.detailPanelTwo;
                                            ConstraintLayout panelTwo = (ConstraintLayout) ViewFinder.findView(rootView, id);
                                            if (panelTwo != null) {
                                                id = ViewIds.detailPanelThree;
                                                ConstraintLayout panelThree = (ConstraintLayout) ViewFinder.findView(rootView, id);
                                                if (panelThree != null) {
                                                    id = ViewIds.detailMessage;
                                                    TextView messageText = (TextView) ViewFinder.findView(rootView, id);
                                                    if (messageText != null) {
                                                        id = ViewIds.detailSecondaryButton;
                                                        MaterialButton secondaryButton = (MaterialButton) ViewFinder.findView(rootView, id);
                                                        if (secondaryButton != null) {
                                                            id = ViewIds.detailCaption;
                                                            TextView captionText = (TextView) ViewFinder.findView(rootView, id);
                                                            if (captionText != null) {
                                                                id = ViewIds.detailFooterText;
                                                                TextView footerText = (TextView) ViewFinder.findView(rootView, id);
                                                                if (footerText != null) {
                                                                    id = ViewIds.detailFooterButton;
                                                                    MaterialButton footerButton = (MaterialButton) ViewFinder.findView(rootView, id);
                                                                    if (footerButton != null) {
                                                                        // Constructor arguments follow the field order; root
                                                                        // is cast last, so a root that is not a
                                                                        // ConstraintLayout fails only after all sixteen
                                                                        // children were found.
                                                                        return new LottieDetailBinding((ConstraintLayout) rootView, animationView, leadingIcon, titleText, primaryButton, panelOne, thumbnail, guideline, badgeIcon, loadingAnimation, panelTwo, panelThree, messageText, secondaryButton, captionText, footerText, footerButton);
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
        // Reached only through a failed null check; getResourceName maps the numeric id to its
        // resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
