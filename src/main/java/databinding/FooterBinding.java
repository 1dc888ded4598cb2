/*
 * Binds the delete sheet layout: inflate uses LayoutRes.deleteSheet, and bind requires a close
 * ImageView plus cancel and delete MaterialButtons under a ConstraintLayout root. bind checks
 * ivClose, btnCancel and btnDelete in that order and throws naming the first one not found.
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
 * Binding for the delete sheet layout. Every view is required; bind names the first
 * missing id.
 */
public final class FooterBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  public FooterBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete) {
    this.root = root;
    this.ivClose = ivClose;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Holds whichever of the three ids was looked up last, so an early break reports exactly the
    // view that is absent.
    int id;
    missingId: {
      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ViewIds.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // All three views exist here; the root cast needs a ConstraintLayout top element.
      return new FooterBinding((ConstraintLayout) rootView, ivClose, btnCancel, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so with attachToParent true the caller's parent must be
    // non-null for the addView below.
    View root = inflater.inflate(LayoutRes.deleteSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed bind can leave the root added to parent.
    return bind(root);
  }
}
