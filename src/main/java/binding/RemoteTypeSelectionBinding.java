/*
 * Wraps the remote type selection layout and holds direct references to its close icon and its
 * four buttons. inflate creates the layout and hands it to bind, which looks up each view under
 * the root and either builds the binding or throws. Callers use the typed fields instead of
 * looking views up themselves, and getRoot gives the view to attach or set as content.
 */
package binding;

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
 * Binding for the remote type selection layout. Every view is required; bind names the first
 * missing id.
 */
public final class RemoteTypeSelectionBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton smartButton;

  @NonNull
  public final MaterialButton smartDirectButton;

  @NonNull
  public final MaterialButton irButton;

  @NonNull
  public final MaterialButton irDirectButton;

  public RemoteTypeSelectionBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton, @NonNull MaterialButton smartButton, @NonNull MaterialButton smartDirectButton, @NonNull MaterialButton irButton, @NonNull MaterialButton irDirectButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.smartButton = smartButton;
    this.smartDirectButton = smartDirectButton;
    this.irButton = irButton;
    this.irDirectButton = irDirectButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RemoteTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still set to the view that
    // was not found, so the code after the block knows which view to report. Reaching the return
    // means all five views were found.
    missingId: {
      id = ViewIds.closeButton;
      // findChildViewById searches the root's children, so the root view itself is never matched.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.smartButton;
      MaterialButton smartButton = ViewBindings.findChildViewById(rootView, id);
      if (smartButton == null) {
        break missingId;
      }

      id = ViewIds.smartDirectButton;
      MaterialButton smartDirectButton = ViewBindings.findChildViewById(rootView, id);
      if (smartDirectButton == null) {
        break missingId;
      }

      id = ViewIds.irButton;
      MaterialButton irButton = ViewBindings.findChildViewById(rootView, id);
      if (irButton == null) {
        break missingId;
      }

      id = ViewIds.irDirectButton;
      MaterialButton irDirectButton = ViewBindings.findChildViewById(rootView, id);
      if (irDirectButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast fails.
      return new RemoteTypeSelectionBinding((ConstraintLayout) rootView, closeButton, smartButton, smartDirectButton, irButton, irDirectButton);
    }
    // Lookups after the failing one never run. getResourceName turns the int id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemoteTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which is what
    // bind needs, while the parent still supplies layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.remoteTypeSelection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
