/*
 * Builds a typed holder for the animated-message layout: its root ConstraintLayout, one
 * LottieAnimationView and two TextViews, all kept in final public fields. The inflate methods
 * create the layout and hand the root to bind, while bind alone serves a view already inflated.
 * Either way an instance exists only once every child has been found; otherwise a
 * NullPointerException names the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedMessageBinding {
    public final LottieAnimationView animation;
    public final TextView messageText;
    public final ConstraintLayout root;
    public final TextView titleText;

    public AnimatedMessageBinding(ConstraintLayout root, LottieAnimationView animation, TextView titleText, TextView messageText) {
        this.root = root;
        this.animation = animation;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Children are searched in the order animation, title, message, and id is updated before each
     * search. If the title is absent, the error names ViewIds.messageTitle and the message view is
     * never looked for. rootView must be a ConstraintLayout, or the cast on success fails.
     */
    public static AnimatedMessageBinding bind(View rootView) {
        int id = ViewIds.messageAnimation;
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation != null) {
            id = ViewIds.messageTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.messageText;
                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    return new AnimatedMessageBinding((ConstraintLayout) rootView, animation, titleText, messageText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AnimatedMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnimatedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can build layout params that
        // suit it; attaching happens below only on request.
        View rootView = inflater.inflate(LayoutRes.animatedMessage, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
