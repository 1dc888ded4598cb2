/*
 * Binds the bottom sheet layout: a ConstraintLayout root with a close ImageView and a reset
 * MaterialButton. inflate creates the views from LayoutRes.bottomSheet, and bind looks both
 * children up by id. If either is absent, bind throws with the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the bottom sheet layout. Every view is required; bind names the first
 * missing id.
 */
public final class BottomSheetBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton resetButton;

  public BottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton, @NonNull MaterialButton resetButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.resetButton = resetButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Set to closeButton's id first and resetButton's id second, so the value left at the break
    // identifies the view that was not found.
    int id;
    missingId: {
      id = ViewIds.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout itself, not a wrapper around it, or this cast fails.
      return new BottomSheetBinding((ConstraintLayout) rootView, closeButton, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned binding wraps the new root; attachment to parent
    // follows only when asked.
    View root = inflater.inflate(LayoutRes.bottomSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
