/*
 * Binds the four child views of a player controls layout whose top view is a ConstraintLayout.
 * Both inflate overloads build the tree from LayoutRes.playerControls and pass its root to bind,
 * which looks up each child in turn and throws a NullPointerException naming the first absent id.
 * The one-argument inflate uses no parent and never attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

/** Holds the views of the inflated player controls layout. */
public final class PlayerControlsBinding {
    public final ConstraintLayout root;
    public final PlayerView player;
    public final TextView text;
    public final MaterialButton materialButton;
    public final ImageButton closeVideo;

    /**
     * Order follows bind's lookups: closeVideo, materialButton, player, text. bind passes them by
     * position.
     */
    public PlayerControlsBinding(
            ConstraintLayout root,
            ImageButton closeVideo,
            MaterialButton materialButton,
            PlayerView player,
            TextView text) {
        this.root = root;
        this.closeVideo = closeVideo;
        this.materialButton = materialButton;
        this.player = player;
        this.text = text;
    }

    public static PlayerControlsBinding bind(View root) {
        // Holds the id of the current lookup so the throw after the block can name it; with the
        // button and the player both missing, only playerControlsButton is reported.
        int id;
        // Each break leaves with the id of the first view that was not found.
        missingId:
        {
            id = ViewIds.playerControlsButton;
            ImageButton closeVideo = (ImageButton) ViewFinder.findChildViewById(root, id);
            if (closeVideo == null) {
                break missingId;
            }
            id = ViewIds.playerControlsMaterialButton;
            // MaterialButton is a Button, not an ImageButton. If the two closeVideo ids trade places
            // in the layout, one of the casts throws ClassCastException.
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(root, id);
            if (materialButton == null) {
                break missingId;
            }
            id = ViewIds.playerControlsPlayer;
            // PlayerView comes from the media3 UI library; a view of another class under this id
            // fails the cast before the null check.
            PlayerView player = (PlayerView) ViewFinder.findChildViewById(root, id);
            if (player == null) {
                break missingId;
            }
            id = ViewIds.playerControlsText;
            TextView text = (TextView) ViewFinder.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }
            // Only normal exit from the block; the root cast requires the layout's top element to
            // be a ConstraintLayout.
            return new PlayerControlsBinding((ConstraintLayout) root, closeVideo, materialButton, player, text);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PlayerControlsBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root, so its layout_ attributes
        // are ignored until it is added to a container.
        return bind(inflater.inflate(LayoutRes.playerControls, null, false));
    }

    public static PlayerControlsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating keeps the inflated root as bind's input; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.playerControls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
