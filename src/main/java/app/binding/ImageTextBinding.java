/*
 * Inflates LayoutRes.imageText and binds its ConstraintLayout root and five children (two texts,
 * two icons and one ImageFilterView) to final fields. The root is exposed as rootLayout through
 * getRootLayout. Only the three-argument inflate exists. bind checks the children in the order
 * titleText, iconStart, iconEnd, subtitleText, photoView, and builds the holder only after all are
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class ImageTextBinding {

    /**
     * Set by bind to the view it was given; getRootLayout returns this same reference.
     */
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final TextView subtitleText;

    public final ImageFilterView photoView;

    public ImageTextBinding(
            ConstraintLayout rootLayout,
            TextView titleText,
            ImageView iconStart,
            ImageView iconEnd,
            TextView subtitleText,
            ImageFilterView photoView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.subtitleText = subtitleText;
        this.photoView = photoView;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public static ImageTextBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps view as the inflated root, and parent only shapes its layout
        // params. attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(LayoutRes.imageText, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing child makes bind throw after the view may already be in parent.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static ImageTextBinding bind(View rootView) {
        // Each id assignment comes before its lookup so that, on a null result, id names that view
        // for the message below.
        int id = ViewIds.imageTextTitleText;
        TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.imageTextIconStart;
            ImageView iconStart = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconStart != null) {
                id = ViewIds.imageTextIconEnd;
                ImageView iconEnd = (ImageView) ViewFinder.findChildViewById(rootView, id);
                if (iconEnd != null) {
                    id = ViewIds.imageTextSubtitleText;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ViewIds.imageTextPhotoView;
                        // A view with this ID that is not an ImageFilterView throws
                        // ClassCastException rather than the missing-view error.
                        ImageFilterView photoView = (ImageFilterView) ViewFinder.findChildViewById(rootView, id);
                        if (photoView != null) {
                            // The root cast comes last, so a root of another type throws
                            // ClassCastException only when all five children exist.
                            return new ImageTextBinding(
                                    (ConstraintLayout) rootView,
                                    titleText,
                                    iconStart,
                                    iconEnd,
                                    subtitleText,
                                    photoView);
                        }
                    }
                }
            }
        }
        // Example: titleText and iconStart found, iconEnd null, so id is imageTextIconEnd and
        // getResourceName turns it into the full resource name for the message.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
