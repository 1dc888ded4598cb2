/*
 * Wraps the icon layout, whose ConstraintLayout root has one required ImageView. inflate builds
 * LayoutRes.icon and passes the root to bind, which looks up that single child and either returns
 * a binding holding both views or throws.
 */
package app.binding;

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
 * Binding for the icon layout. Every view is required; bind names the first
 * missing id.
 */
public final class IconBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView view1;

  public IconBinding(@NonNull ConstraintLayout root, @NonNull ImageView view1) {
    this.root = root;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: if ViewIds.view1 is absent, control
    // falls to the exception, which names that id.
    missingId: {
      id = ViewIds.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IconBinding((ConstraintLayout) rootView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(LayoutRes.icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
