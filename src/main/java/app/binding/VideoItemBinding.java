/*
 * Binds the LayoutRes.videoItem layout, which holds a frame, a card, a thumbnail, an overlay with
 * a play icon, a title, a progress section with its bar, three text views and a media3 PlayerView,
 * all under a ConstraintLayout root. bind looks up the twelve ids in that order, each inside the
 * previous null check, and builds a VideoItemBinding only when every one is found. On the first
 * miss it throws a NullPointerException carrying the resource name of that id. The inflate
 * overloads create the tree, optionally add it to a parent and then call bind on the new root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * bind sets no player, listener or content on playerView or any other view; this class only stores
 * references to them.
 */
public final class VideoItemBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameContainer;
    public final CardView cardView;
    public final ImageView thumbnailView;
    /**
     * overlayLayout and playIconView, like progressContainer and progressBar, are each found by
     * their own id anywhere below the root, so bind does not require the icon to sit inside the
     * overlay or the bar inside its container.
     */
    public final ConstraintLayout overlayLayout;
    public final ImageView playIconView;
    public final TextView titleText;
    public final ConstraintLayout progressContainer;
    public final ProgressBar progressBar;
    /**
     * textOne, textTwo and textThree come from ViewIds.videoItemTextOne, videoItemTextTwo and
     * videoItemTextThree and are searched in that order.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final PlayerView playerView;

    public VideoItemBinding(ConstraintLayout root, FrameLayout frameContainer, CardView cardView, ImageView thumbnailView, ConstraintLayout overlayLayout, ImageView playIconView, TextView titleText, ConstraintLayout progressContainer, ProgressBar progressBar, TextView textOne, TextView textTwo, TextView textThree, PlayerView playerView) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.overlayLayout = overlayLayout;
        this.playIconView = playIconView;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.playerView = playerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each found child is assigned to a typed local, so a view with the right id but another class
     * throws ClassCastException at that assignment instead of reaching the missing-view error.
     */
    public static VideoItemBinding bind(View rootView) {
        int id = ViewIds.videoItemFrameContainer;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer != null) {
            id = ViewIds.videoItemCard;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = ViewIds.videoItemThumbnail;
                ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
                if (thumbnailView != null) {
                    id = ViewIds.videoItemOverlay;
                    ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
                    if (overlayLayout != null) {
                        id = ViewIds.videoItemPlayIcon;
                        ImageView playIconView = ViewBindings.findChildViewById(rootView, id);
                        if (playIconView != null) {
                            id = ViewIds.videoItemTitle;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ViewIds.videoItemProgressContainer;
                                ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
                                if (progressContainer != null) {
                                    id = ViewIds.videoItemProgressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        id = ViewIds.videoItemTextOne;
                                        TextView textOne = ViewBindings.findChildViewById(rootView, id);
                                        if (textOne != null) {
                                            id = ViewIds.videoItemTextTwo;
                                            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
                                            if (textTwo != null) {
                                                id = ViewIds.videoItemTextThree;
                                                TextView textThree = ViewBindings.findChildViewById(rootView, id);
                                                if (textThree != null) {
                                                    id = ViewIds.videoItemPlayer;
                                                    // The last lookup: a layout that lacks only the
                                                    // player view still runs all eleven earlier searches
                                                    // before failing here.
                                                    PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (playerView != null) {
                                                        // rootView is cast to ConstraintLayout only now,
                                                        // after every child check has passed.
                                                        return new VideoItemBinding((ConstraintLayout) rootView, frameContainer, cardView, thumbnailView, overlayLayout, playIconView, titleText, progressContainer, progressBar, textOne, textTwo, textThree, playerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the progress bar is absent, id was last set to
        // ViewIds.videoItemProgressBar, and the three text views and the player are never looked
        // up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes no parent and z false, so the root is neither attached nor given layout params from a
     * parent.
     */
    public static VideoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VideoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(LayoutRes.videoItem, viewGroup, false);
        // When z is true, viewGroup must be non-null. The root is appended before bind runs, so a
        // missing child later leaves the view already added to viewGroup.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
