/*
 * Connects the fragment language layout to typed view references: inflate turns the layout
 * resource into views and hands the root to bind, which looks up the five child views by id in a
 * fixed order and builds the binding from them. The constructor only stores its arguments, so a
 * binding made through bind has every field set, while one built directly holds whatever the
 * caller passes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Binding for the fragment language layout. Every view is required; bind names the first
 * missing id.
 */
public final class FragmentLanguageBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  @NonNull
  public final ConstraintLayout parentNativeContainer;

  @NonNull
  public final FrameLayout admobNativeContainer;

  public FragmentLanguageBinding(@NonNull ConstraintLayout root, @NonNull ImageView back, @NonNull ImageView check, @NonNull RecyclerView languagesRecyclerView, @NonNull ConstraintLayout parentNativeContainer, @NonNull FrameLayout admobNativeContainer) {
    this.root = root;
    this.back = back;
    this.check = check;
    this.languagesRecyclerView = languagesRecyclerView;
    this.parentNativeContainer = parentNativeContainer;
    this.admobNativeContainer = admobNativeContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails the labelled block is left with this still
    // set, so the error below names exactly the view that was missing.
    int id;
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = ViewIds.languagesRecyclerView;
      RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.parentNativeContainer;
      ConstraintLayout parentNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentNativeContainer == null) {
        break missingId;
      }

      id = ViewIds.admobNativeContainer;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires rootView itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, back, check, languagesRecyclerView, parentNativeContainer, admobNativeContainer);
    }
    // For example, if back is found but check is not, id still holds ViewIds.check here and the
    // message ends with its resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The name the language screen calls inflate by. */
  @NonNull
  public static FragmentLanguageBinding c(@NonNull LayoutInflater inflater) {
    return inflate(inflater);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, which bind needs; attaching is done by hand below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragmentLanguage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
