package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

/**
 * Binding for an included container layout. It has no inflate method, so it can only wrap a view
 * that already exists, as DetailBinding does. root and layout are the same object.
 */
public final class FrameContainerBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView3;

  public FrameContainerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView3, @NonNull ConstraintLayout layout) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.layout = layout;
    this.textView3 = textView3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root itself fills two fields, so it is cast once and passed twice.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new FrameContainerBinding(layout, frameLayout, textView3, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
