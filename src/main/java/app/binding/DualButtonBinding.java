/*
 * Builds a holder of final references to the dualButton layout's root and six child views: two
 * images, two MaterialButtons and two texts. The inflate overloads create the tree from
 * LayoutRes.dualButton and hand it to bind. bind looks up each child by ID in a fixed order and
 * constructs the holder only when all six are found. bind may also be used alone on a tree that is
 * already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class DualButtonBinding {

    /**
     * Set by bind to the view it received; getRoot returns this same reference.
     */
    public final ConstraintLayout root;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final MaterialButton buttonOne;

    public final MaterialButton buttonTwo;

    public final TextView titleText;

    public final TextView subtitleText;

    public DualButtonBinding(
            ConstraintLayout root,
            ImageView imageOne,
            ImageView imageTwo,
            MaterialButton buttonOne,
            MaterialButton buttonTwo,
            TextView titleText,
            TextView subtitleText) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against and the view
     * is left unattached.
     */
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualButtonBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the inflated root; parent, if given,
        // only supplies layout params. attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(LayoutRes.dualButton, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing child makes bind throw even though the view may already sit in parent.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static DualButtonBinding bind(View rootView) {
        // The lookup order is imageOne, imageTwo, buttonOne, buttonTwo, titleText, subtitleText.
        // When several views are missing, the earliest in this order is reported, because id is
        // overwritten just before each lookup.
        int id = ViewIds.dualButtonImageOne;
        ImageView imageOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (imageOne != null) {
            id = ViewIds.dualButtonImageTwo;
            ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageTwo != null) {
                id = ViewIds.dualButtonButtonOne;
                // A view with this ID that is not a MaterialButton throws ClassCastException
                // instead of counting as missing.
                MaterialButton buttonOne = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
                if (buttonOne != null) {
                    id = ViewIds.dualButtonButtonTwo;
                    MaterialButton buttonTwo = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
                    if (buttonTwo != null) {
                        id = ViewIds.dualButtonTitleText;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ViewIds.dualButtonSubtitleText;
                            TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                // The root cast runs last, so a root that is not a
                                // ConstraintLayout throws ClassCastException only after all six
                                // children were found.
                                return new DualButtonBinding(
                                        (ConstraintLayout) rootView,
                                        imageOne,
                                        imageTwo,
                                        buttonOne,
                                        buttonTwo,
                                        titleText,
                                        subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // id here names the lookup that returned null. Example: a missing buttonTwo leaves id at
        // dualButtonButtonTwo, and that resource's name goes into the message.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
