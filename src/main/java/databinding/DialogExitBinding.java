/*
 * Binds the exit dialog layout, a ConstraintLayout root holding cancel and exit MaterialButtons.
 * bind checks both ids in that order and throws naming the first missing one. Both inflate forms
 * and c produce the views from LayoutRes.dialogExit.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the dialog exit layout. Every view is required; bind names the first
 * missing id.
 */
public final class DialogExitBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton exit;

  public DialogExitBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton cancel, @NonNull MaterialButton exit) {
    this.root = root;
    this.cancel = cancel;
    this.exit = exit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Left holding the failing lookup's id when the block is exited early, for the error message
    // below.
    int id;
    missingId: {
      id = ViewIds.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.exit;
      MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // Only reached when both buttons exist; the root cast requires a ConstraintLayout top
      // element.
      return new DialogExitBinding((ConstraintLayout) rootView, cancel, exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The name the language screen calls inflate by. */
  @NonNull
  public static DialogExitBinding c(@NonNull LayoutInflater inflater) {
    // Delegates to the one-argument inflate, so the result has no parent and is not attached.
    return inflate(inflater);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent still supplies layout params when given.
    View root = inflater.inflate(LayoutRes.dialogExit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
