/*
 * Binds the nine child views of a tab and pager layout, among them a TabLayout, a ViewPager2 and
 * three ImageButtons, under a ConstraintLayout root. inflate builds the tree from
 * LayoutRes.tabPager, optionally attaches it to parent, and passes the root to bind. bind looks
 * the children up in a fixed order and either returns a binding whose nine views are all non-null
 * or throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

/** Holds the views of the inflated tab pager layout. */
public final class TabPagerBinding {
    public final ConstraintLayout root;

    /**
     * layoutFirst and layoutSecond share root's type, so the constructor cannot tell its three
     * ConstraintLayout arguments apart by type.
     */
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    /**
     * button, buttonSecond and buttonThird are found under tabPagerButton, tabPagerButtonSecond
     * and tabPagerButtonThird respectively.
     */
    public final ImageButton button;
    public final ImageButton buttonSecond;
    public final ImageButton buttonThird;
    public final LottieAnimationView animation;
    public final TabLayout tabs;
    public final TextView text;
    public final ViewPager2 pager;

    /**
     * Parameters follow bind's lookup order, which differs from the field order above, and bind
     * passes them by position; with three ImageButtons and three ConstraintLayouts, a swap between
     * same-typed arguments compiles without complaint.
     */
    public TabPagerBinding(
            ConstraintLayout root,
            ImageButton button,
            ConstraintLayout layoutFirst,
            ConstraintLayout layoutSecond,
            ImageButton buttonSecond,
            ImageButton buttonThird,
            LottieAnimationView animation,
            TabLayout tabs,
            TextView text,
            ViewPager2 pager) {
        this.root = root;
        this.button = button;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.animation = animation;
        this.tabs = tabs;
        this.text = text;
        this.pager = pager;
    }

    public static TabPagerBinding bind(View root) {
        // Set before every lookup so the exception after the block names the one that failed: if
        // tabPagerTabs is missing, six views are found first and the message names tabPagerTabs.
        int id;
        // Each break leaves with the id of the first view that was not found.
        missingId:
        {
            id = ViewIds.tabPagerButton;
            ImageButton button = (ImageButton) ViewFinder.findChildViewById(root, id);
            if (button == null) {
                break missingId;
            }
            id = ViewIds.tabPagerLayoutFirst;
            ConstraintLayout layoutFirst = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (layoutFirst == null) {
                break missingId;
            }
            id = ViewIds.tabPagerLayoutSecond;
            ConstraintLayout layoutSecond = (ConstraintLayout) ViewFinder.findChildViewById(root, id);
            if (layoutSecond == null) {
                break missingId;
            }
            id = ViewIds.tabPagerButtonSecond;
            ImageButton buttonSecond = (ImageButton) ViewFinder.findChildViewById(root, id);
            if (buttonSecond == null) {
                break missingId;
            }
            id = ViewIds.tabPagerButtonThird;
            ImageButton buttonThird = (ImageButton) ViewFinder.findChildViewById(root, id);
            if (buttonThird == null) {
                break missingId;
            }
            id = ViewIds.tabPagerAnimation;
            LottieAnimationView animation = (LottieAnimationView) ViewFinder.findChildViewById(root, id);
            if (animation == null) {
                break missingId;
            }
            id = ViewIds.tabPagerTabs;
            TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(root, id);
            if (tabs == null) {
                break missingId;
            }
            id = ViewIds.tabPagerText;
            TextView text = (TextView) ViewFinder.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }
            id = ViewIds.tabPagerPager;
            // The pager is the last lookup, so it is checked only after every other child has been
            // found.
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(root, id);
            if (pager == null) {
                break missingId;
            }
            // Only normal exit from the block; root must be a ConstraintLayout for the cast to
            // succeed.
            return new TabPagerBinding(
                    (ConstraintLayout) root,
                    button,
                    layoutFirst,
                    layoutSecond,
                    buttonSecond,
                    buttonThird,
                    animation,
                    tabs,
                    text,
                    pager);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and returns without attaching; the caller has to add the root to
        // a container itself.
        return bind(inflater.inflate(LayoutRes.tabPager, null, false));
    }

    public static TabPagerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand keeps the inflated root, not parent, as the
        // value handed to bind; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.tabPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
