/*
 * Gives typed access to the two buttons and the message text of the button-pair layout. inflate
 * creates the tree from LayoutRes.buttonPair, optionally adds it to a parent, and delegates to
 * bind. bind resolves the children in the order first button, message, second button and stops at
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

public final class ButtonPairBinding {

    public final ConstraintLayout root;

    public final MaterialButton firstButton;

    public final TextView messageText;

    public final MaterialButton secondButton;

    public ButtonPairBinding(ConstraintLayout root,
            MaterialButton firstButton,
            TextView messageText,
            MaterialButton secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonPairBinding bind(View rootView) {
        // Updated before each lookup; if firstButton is missing, the error names pairFirstButton
        // and the later ids are never searched.
        int id;
        id = ViewIds.pairFirstButton;
        MaterialButton firstButton = (MaterialButton) ViewFinder.findView(rootView, id);
        if (firstButton != null) {
            id = ViewIds.pairMessage;
            TextView messageText = (TextView) ViewFinder.findView(rootView, id);
            if (messageText != null) {
                id = ViewIds.pairSecondButton;
                MaterialButton secondButton = (MaterialButton) ViewFinder.findView(rootView, id);
                if (secondButton != null) {
                    // A child found under one of these ids but of another class fails its cast
                    // with ClassCastException on its lookup line; a root that is not a
                    // ConstraintLayout fails here.
                    return new ButtonPairBinding((ConstraintLayout) rootView, firstButton, messageText, secondButton);
                }
            }
        }
        // getResourceName converts the numeric id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
