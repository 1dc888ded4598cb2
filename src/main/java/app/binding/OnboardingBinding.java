/*
 * Builds and binds the LayoutRes.onboarding screen. inflate creates the view tree, and bind
 * collects its children in the order dots indicator, title, subtitle, next button, pager, page
 * counter. bind throws a NullPointerException naming the first absent id. The resulting object
 * only stores references and sets no adapter or listener on any of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Onboarding screen: dots indicator, onboardingVp, next button and text views. All six are required for a
 * binding to exist.
 */
public final class OnboardingBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    /**
     * heading and headingDes come from ViewIds.onboardingTitle and ViewIds.onboardingSubtitle.
     */
    public final TextView heading;
    public final TextView headingDes;
    public final MaterialButton nextBtn;
    public final ViewPager2 onboardingVp;
    /**
     * Bound from ViewIds.onboardingPageCounter.
     */
    public final TextView skipTv;

    public OnboardingBinding(ConstraintLayout root, DotsIndicator dotsIndicator, TextView heading, TextView headingDes, MaterialButton nextBtn, ViewPager2 onboardingVp, TextView skipTv) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.heading = heading;
        this.headingDes = headingDes;
        this.nextBtn = nextBtn;
        this.onboardingVp = onboardingVp;
        this.skipTv = skipTv;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A missing child and a child of the wrong class fail differently: the first reaches the throw
     * below, while the second throws ClassCastException at its typed assignment.
     */
    public static OnboardingBinding bind(View rootView) {
        int id = ViewIds.onboardingDots;
        DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
        if (dotsIndicator != null) {
            id = ViewIds.onboardingTitle;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading != null) {
                id = ViewIds.onboardingSubtitle;
                TextView headingDes = ViewBindings.findChildViewById(rootView, id);
                if (headingDes != null) {
                    id = ViewIds.onboardingNextButton;
                    MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
                    if (nextBtn != null) {
                        id = ViewIds.onboardingPager;
                        // The onboardingVp is bound here like any other child; linking it to
                        // dotsIndicator is left to whoever uses this binding.
                        ViewPager2 onboardingVp = ViewBindings.findChildViewById(rootView, id);
                        if (onboardingVp != null) {
                            id = ViewIds.onboardingPageCounter;
                            TextView skipTv = ViewBindings.findChildViewById(rootView, id);
                            if (skipTv != null) {
                                // The root cast is the last step, performed only after every child
                                // was found.
                                return new OnboardingBinding((ConstraintLayout) rootView, dotsIndicator, heading, headingDes, nextBtn, onboardingVp, skipTv);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the pager is absent, id was set to ViewIds.onboardingPager just before
        // its lookup, so that name is reported and the page counter is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static OnboardingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the inflated root to viewGroup only when z is true, and bind still runs on that root
     * afterwards, so viewGroup must be non-null whenever z is true.
     */
    public static OnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.onboarding, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
