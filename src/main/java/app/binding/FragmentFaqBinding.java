/*
 * Binds an ImageView and a RecyclerView found beneath the root of LayoutRes.fragmentFaq to final
 * fields. inflate creates the tree and calls bind, which checks the two ids in order and throws at
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Binding for the fragment faq layout. Every view is required; bind names the first
 * missing id.
 */
public final class FragmentFaqBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentFaqBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.backButton;
      // ViewBindings.findChildViewById searches through the root's children, so a root that itself
      // carries this id does not count as found.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentFaqBinding((ConstraintLayout) rootView, backButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams, so layout attributes on the root
    // element are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragmentFaq, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is added before bind, so a
      // missing child throws while the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
