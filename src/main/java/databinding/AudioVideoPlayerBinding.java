/*
 * Gives typed access to the sixteen child views of the audio video player layout and to its
 * ConstraintLayout root. The two-argument inflate builds the tree from LayoutRes.audioVideoPlayer,
 * optionally adds it to a parent, and passes it to bind. bind resolves each view by id in a fixed
 * order and builds the binding only if none is missing. btnPlayPause is held as a FrameLayout,
 * while ivPlay and ivPause are separate ImageView fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the audio video player layout. Every view is required; bind names the first
 * missing id.
 */
public final class AudioVideoPlayerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvMediaType;

  @NonNull
  public final ImageView btnQueue;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnRewind;

  @NonNull
  public final FrameLayout btnPlayPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnVolumeDown;

  @NonNull
  public final MaterialButton btnVolumeUp;

  /**
   * Only assigns references and does not check for null despite the annotations, so bind is the
   * path that ensures every field is set.
   */
  public AudioVideoPlayerBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack, @NonNull TextView tvMediaType, @NonNull ImageView btnQueue, @NonNull ImageView ivThumbnail, @NonNull SeekBar seekBar, @NonNull TextView tvPosition, @NonNull TextView tvDuration, @NonNull MaterialButton btnPrevious, @NonNull MaterialButton btnRewind, @NonNull FrameLayout btnPlayPause, @NonNull ImageView ivPlay, @NonNull ImageView ivPause, @NonNull MaterialButton btnForward, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnVolumeDown, @NonNull MaterialButton btnVolumeUp) {
    this.root = root;
    this.btnBack = btnBack;
    this.tvMediaType = tvMediaType;
    this.btnQueue = btnQueue;
    this.ivThumbnail = ivThumbnail;
    this.seekBar = seekBar;
    this.tvPosition = tvPosition;
    this.tvDuration = tvDuration;
    this.btnPrevious = btnPrevious;
    this.btnRewind = btnRewind;
    this.btnPlayPause = btnPlayPause;
    this.ivPlay = ivPlay;
    this.ivPause = ivPause;
    this.btnForward = btnForward;
    this.btnNext = btnNext;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a failed lookup the break leaves it set to that view's
    // id, which the error message then names.
    int id;
    missingId: {
      id = ViewIds.btnBack;
      // Lookup order decides the message: if both btnBack and seekBar are absent, the exception
      // names btnBack because the block exits at the first null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.tvMediaType;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      id = ViewIds.btnQueue;
      ImageView btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
        break missingId;
      }

      id = ViewIds.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = ViewIds.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = ViewIds.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = ViewIds.btnRewind;
      MaterialButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = ViewIds.btnPlayPause;
      // Declared as FrameLayout, so the element with this id must be a FrameLayout or a subclass,
      // or the assignment throws ClassCastException.
      FrameLayout btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = ViewIds.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ViewIds.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = ViewIds.btnForward;
      MaterialButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = ViewIds.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.btnVolumeDown;
      MaterialButton btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = ViewIds.btnVolumeUp;
      MaterialButton btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeUp == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to ConstraintLayout, which the layout's top element
      // must be.
      return new AudioVideoPlayerBinding((ConstraintLayout) rootView, btnBack, tvMediaType, btnQueue, ivThumbnail, seekBar, tvPosition, tvDuration, btnPrevious, btnRewind, btnPlayPause, ivPlay, ivPause, btnForward, btnNext, btnVolumeDown, btnVolumeUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id ends here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AudioVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attachment
    // happens below when requested.
    View root = inflater.inflate(LayoutRes.audioVideoPlayer, parent, false);
    // Adds the root as parent's last child; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root stays added to parent when
    // the exception is thrown.
    return bind(root);
  }
}
