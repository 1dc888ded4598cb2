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
 * Onboarding screen: dots indicator, pager, next button and text views. All six are required for a
 * binding to exist.
 */
public final class OnboardingBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton nextButton;
    public final ViewPager2 pager;
    public final TextView pageCounterText;

    public OnboardingBinding(ConstraintLayout root, DotsIndicator dotsIndicator, TextView titleText, TextView subtitleText, MaterialButton nextButton, ViewPager2 pager, TextView pageCounterText) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.pager = pager;
        this.pageCounterText = pageCounterText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The dots indicator is looked up first, so a layout lacking it reports onboardingDots even if
     * other views are also missing.
     */
    public static OnboardingBinding bind(View rootView) {
        int id = ViewIds.onboardingDots;
        DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
        if (dotsIndicator != null) {
            id = ViewIds.onboardingTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.onboardingSubtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ViewIds.onboardingNextButton;
                    MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        id = ViewIds.onboardingPager;
                        // The pager is bound here like any other child; linking it to
                        // dotsIndicator is left to whoever uses this binding.
                        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                        if (pager != null) {
                            id = ViewIds.onboardingPageCounter;
                            TextView pageCounterText = ViewBindings.findChildViewById(rootView, id);
                            if (pageCounterText != null) {
                                return new OnboardingBinding((ConstraintLayout) rootView, dotsIndicator, titleText, subtitleText, nextButton, pager, pageCounterText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static OnboardingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds the view only when z is true, after inflation, so bind always gets the onboarding root
     * and never the parent.
     */
    public static OnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.onboarding, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
