/*
 * Wraps an inflated remote-screen layout and holds typed references to its root and eight required
 * child views. The inflate methods build the view tree from the layout resource and pass it to
 * bind. bind looks up each child by ID and constructs the binding only after every lookup
 * succeeds. A missing child stops construction with a NullPointerException naming the missing
 * resource, so a finished binding never holds a null view reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class RemoteFragmentBinding {
    public final ConstraintLayout root;

    public final MaterialButton button;

    public final ConstraintLayout contentLayout;

    public final ImageView image;

    public final DotsIndicator indicator;

    public final Guideline guideline;

    public final MaterialCardView cardView;

    public final TextView label;

    public final ViewPager2 pager;

    public RemoteFragmentBinding(ConstraintLayout rootView, MaterialButton button,
                                 ConstraintLayout contentLayout, ImageView image,
                                 DotsIndicator indicator, Guideline guideline,
                                 MaterialCardView cardView, TextView label,
                                 ViewPager2 pager) {
        this.root = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.image = image;
        this.indicator = indicator;
        this.guideline = guideline;
        this.cardView = cardView;
        this.label = label;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds a detached view tree: the parent is null and attachToParent is false, so no parent is
     * touched.
     */
    public static RemoteFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RemoteFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflation never attaches directly; the root is added to the parent afterwards only when
        // asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.remoteFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before searching, so when a lookup returns null the break
     * leaves id set to the missing view's ID. For example, if button is found but contentLayout is
     * not, the second break exits with id equal to ViewIds.contentLayout and the error message
     * names that resource.
     */
    public static RemoteFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.button;
            MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            DotsIndicator indicator = (DotsIndicator) ViewFinder.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView label = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewIds.pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root must itself be a
            // ConstraintLayout or this cast fails.
            return new RemoteFragmentBinding((ConstraintLayout) rootView, button, contentLayout, image, indicator,
                    guideline, cardView, label, pager);
        }
        // Turns the failing ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
