/*
 * Binds a card layout whose root is a MaterialCardView to typed fields for its title, cover image,
 * subtitle and menu icon. Only the three-argument inflate exists here, so callers always name a
 * parent and an attach flag. bind resolves the four children in sequence and, on the first miss,
 * throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

/**
 * Binding whose root is a MaterialCardView. videoContainer is that same root object, not a separate
 * child.
 */
public final class CardItemBinding {

    public final MaterialCardView root;

    public final TextView titleText;

    public final ImageFilterView coverImage;

    public final TextView subtitleText;

    /**
     * Holds the view found under ViewIds.cardMenuIcon.
     */
    public final ImageView options2;

    public final MaterialCardView videoContainer;

    public CardItemBinding(MaterialCardView root, TextView titleText,
            ImageFilterView coverImage, TextView subtitleText, ImageView options2,
            MaterialCardView videoContainer) {
        this.root = root;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.options2 = options2;
        this.videoContainer = videoContainer;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView below is called
        // on it.
        View root = inflater.inflate(LayoutRes.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(View rootView) {
        int id = ViewIds.cardTitle;
        TextView titleText = (TextView) ViewFinder.findView(rootView, id);
        if (titleText != null) {
            id = ViewIds.cardCover;
            ImageFilterView coverImage = (ImageFilterView) ViewFinder.findView(rootView, id);
            if (coverImage != null) {
                id = ViewIds.cardSubtitle;
                TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
                if (subtitleText != null) {
                    id = ViewIds.cardMenuIcon;
                    ImageView options2 = (ImageView) ViewFinder.findView(rootView, id);
                    if (options2 != null) {
                        // This field and root both come from casting rootView, so a root that is
                        // not a MaterialCardView throws ClassCastException here.
                        MaterialCardView videoContainer = (MaterialCardView) rootView;
                        return new CardItemBinding((MaterialCardView) rootView, titleText, coverImage, subtitleText, options2, videoContainer);
                    }
                }
            }
        }

        // id still holds the failing lookup's id, e.g. cardSubtitle if the title and cover were
        // found but the subtitle was not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
