/*
 * Binds the category item layout's two images and one text view. bind looks them up in the order
 * imageView1, imageView2, textView, throws naming the first id it cannot find, and casts the root
 * to ConstraintLayout. inflate builds the item without attaching it, adds it to parent only when
 * asked, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Binding for the category item layout. Every view is required; bind names the first
 * missing id.
 */
public final class CategoryItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  public CategoryItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView) {
    this.root = root;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here to the throw, with id still holding that view's id.
    missingId: {
      id = ViewIds.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the item's top view to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new CategoryItemBinding((ConstraintLayout) rootView, imageView1, imageView2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the item root, not parent. Passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutRes.categoryItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
