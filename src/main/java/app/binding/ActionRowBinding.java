/*
 * Wraps the views of the action-row layout in one object with typed final fields. Either inflate
 * overload builds the view tree from LayoutRes.actionRow and passes its root to bind. bind looks
 * up the four required children by id in a fixed order. It throws a NullPointerException naming
 * the first one it cannot find. The root must be a ConstraintLayout, since bind casts it.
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

public final class ActionRowBinding {

    public final ConstraintLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final MaterialButton actionButton;

    public ActionRowBinding(ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            MaterialButton actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root rather than parent; parent still
        // supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(LayoutRes.actionRow, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the one-argument overload passes null with false, so
            // it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionRowBinding bind(View rootView) {
        // Holds the id last tried, so after a failed lookup it names the missing view for the
        // message below.
        int id;
        id = ViewIds.actionRowTitle;
        TextView titleText = (TextView) ViewFinder.findView(rootView, id);
        if (titleText != null) {
            id = ViewIds.actionRowSubtitle;
            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
            if (subtitleText != null) {
                id = ViewIds.actionRowIcon;
                ImageView iconImage = (ImageView) ViewFinder.findView(rootView, id);
                if (iconImage != null) {
                    id = ViewIds.actionRowButton;
                    MaterialButton actionButton = (MaterialButton) ViewFinder.findView(rootView, id);
                    if (actionButton != null) {
                        return new ActionRowBinding((ConstraintLayout) rootView, titleText, subtitleText, iconImage, actionButton);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
