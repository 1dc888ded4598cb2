/*
 * Builds a typed holder for the image_filter_item layout. inflate creates it from
 * LayoutRes.image_filter_item, adds it to parent only when attachToParent is true, then passes the
 * root to bind. bind checks the children by ViewIds constant in order and throws
 * NullPointerException naming the first one it cannot find; otherwise it builds one instance whose
 * final fields hold the found views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class ImageFilterItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageFilterView imageLeft;

  @NonNull
  public final ImageFilterView imageRight;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the ImageView bound from ViewIds.filter_icon; likewise titleText comes from filter_title
   * and captionText from filter_caption.
   */
  @NonNull
  public final ImageView videoOptions;

  @NonNull
  public final TextView captionText;

  public ImageFilterItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageFilterView imageLeft, @NonNull final ImageFilterView imageRight,
      @NonNull final ConstraintLayout videoContainer, @NonNull final TextView titleText,
      @NonNull final ImageView videoOptions, @NonNull final TextView captionText) {
    this.root = root;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.videoContainer = videoContainer;
    this.titleText = titleText;
    this.videoOptions = videoOptions;
    this.captionText = captionText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException;
   * parent is still passed to inflate so the root gets layout parameters suited to it.
   */
  @NonNull
  public static ImageFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.image_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFilterItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found.
    int id;
    // Any break lands on the error code below with id set to the lookup that failed; the
    // videoContainer step assigns no id, so it is never the one reported.
    missingId: {
      id = ViewIds.image_left;
      ImageFilterView imageLeft = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = ViewIds.image_right;
      ImageFilterView imageRight = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // videoContainer is the root view itself, not a looked-up child, so it has no missing-id check
      // and is the same object as root. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout videoContainer = (ConstraintLayout) rootView;

      id = ViewIds.filter_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.filter_icon;
      ImageView videoOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoOptions == null) {
        break missingId;
      }

      id = ViewIds.filter_caption;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this root cast repeats the videoContainer cast
      // above, so it cannot fail here.
      return new ImageFilterItemBinding((ConstraintLayout) rootView, imageLeft, imageRight,
          videoContainer, titleText, videoOptions, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
