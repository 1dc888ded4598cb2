/*
 * Binds a TextView, a RecyclerView and a MaterialButton found beneath the root of
 * LayoutRes.fragmentBrivaRio to final fields. bind looks them up in the order emptyView,
 * recyclerView, addRemoteInCategory and stops at the first miss, so when several are absent only
 * the earliest is reported. inflate creates the tree before calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment briva rio layout. Every view is required; bind names the first
 * missing id.
 */
public final class FragmentBrivaRioBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton addRemoteInCategory;

  public FragmentBrivaRioBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton addRemoteInCategory) {
    this.root = root;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.addRemoteInCategory = addRemoteInCategory;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBrivaRioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.addRemoteInCategory;
      MaterialButton addRemoteInCategory = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteInCategory == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root itself is cast last, so a root
      // that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      return new FragmentBrivaRioBinding((ConstraintLayout) rootView, emptyView, recyclerView, addRemoteInCategory);
    }
    // getResourceName yields the package:type/entry name. If the id has no entry in these
    // resources, it throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBrivaRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrivaRioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. parent only supplies LayoutParams for the root's layout
    // attributes, and attaching happens below.
    View root = inflater.inflate(LayoutRes.fragmentBrivaRio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
