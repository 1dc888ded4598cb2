/*
 * Binds the secondary layout, whose only required child is hiddenBackButton: inflate creates the
 * views and bind checks for that one id before wrapping the root.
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

/**
 * Binding for the secondary layout. Every view is required; bind names the first
 * missing id.
 */
public final class SecondaryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView hiddenBackButton;

  public SecondaryBinding(@NonNull ConstraintLayout root, @NonNull ImageView hiddenBackButton) {
    this.root = root;
    this.hiddenBackButton = hiddenBackButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondaryBinding bind(@NonNull View rootView) {
    // If the lookup returns null the block is left and id, still ViewIds.hiddenBackButton, is
    // turned into the resource name in the exception message.
    int id;
    missingId: {
      id = ViewIds.hiddenBackButton;
      ImageView hiddenBackButton = ViewBindings.findChildViewById(rootView, id);
      if (hiddenBackButton == null) {
        break missingId;
      }

      return new SecondaryBinding((ConstraintLayout) rootView, hiddenBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind expects to be a
    // ConstraintLayout; parent is added to only when attachToParent is true, and must then be
    // non-null.
    View root = inflater.inflate(LayoutRes.secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
