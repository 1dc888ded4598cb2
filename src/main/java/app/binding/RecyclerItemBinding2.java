/*
 * Gives typed access to the recycler_item layout. The one-argument inflate delegates to the
 * three-argument one, which inflates LayoutRes.recycler_item, optionally adds it to parent, and
 * passes the root to bind. bind looks up icon, layout_main, list_title and recycler_view in that
 * order, then either constructs the holder or throws NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class RecyclerItemBinding2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Bound from ViewIds.list_title, not from an id matching the field name.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerItemBinding2(@NonNull final ConstraintLayout root, @NonNull final ImageView icon,
      @NonNull final ConstraintLayout layoutMain, @NonNull final TextView titleText,
      @NonNull final RecyclerView recyclerView) {
    this.root = root;
    this.icon = icon;
    this.layoutMain = layoutMain;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root is
   * neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static RecyclerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recycler_item, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding2 bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found.
    int id;
    missingId: {
      id = ViewIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.layout_main;
      ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = ViewIds.list_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerItemBinding2((ConstraintLayout) rootView, icon, layoutMain, titleText,
          recyclerView);
    }
    // id still holds the lookup that broke out, for example ViewIds.list_title when icon and
    // layout_main were found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
