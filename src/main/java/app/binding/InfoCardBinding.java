/*
 * Binds the info card layout to an object exposing its header ConstraintLayout, a title TextView,
 * an icon, and a footer text and icon. bind is the single place where views are resolved, and the
 * one inflate method creates the layout and then calls it. No overload takes only an inflater, so
 * callers pass a parent, which may be null when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class InfoCardBinding {
    public final ImageView footerIcon;
    public final TextView footerText;
    public final ConstraintLayout headerLayout;
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ConstraintLayout footerLayout;

    public InfoCardBinding(ConstraintLayout root, ConstraintLayout headerLayout, TextView titleText, ImageView iconView, ConstraintLayout footerLayout, TextView footerText, ImageView footerIcon) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
    }

    public static InfoCardBinding bind(View rootView) {
        // Lookups run headerLayout, infoTitle, infoIcon, footerText, footerIcon. If footerText is
        // absent, the message names ViewIds.footerText.
        int id = ViewIds.headerLayout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLayout != null) {
            id = ViewIds.infoTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.infoIcon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    // The root layout itself serves as the footer layout.
                    ConstraintLayout footerLayout = (ConstraintLayout) rootView;
                    // The cast above runs before the footer lookups, so a root of another type
                    // throws ClassCastException even if the footer views are missing.
                    id = ViewIds.footerText;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (footerText != null) {
                        id = ViewIds.footerIcon;
                        ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (footerIcon != null) {
                            // The same root reference goes into both root and footerLayout, so
                            // both fields always point at one view.
                            return new InfoCardBinding(footerLayout, headerLayout, titleText, iconView, footerLayout, footerText, footerIcon);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static InfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params; addView attaches the view afterwards when
        // attachToParent is true.
        View rootView = inflater.inflate(LayoutRes.infoCard, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
