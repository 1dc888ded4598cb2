/*
 * Binds a deleted remote list item: its card, brand icon, name and date texts, and check icon.
 * bind searches under the root for each id in that order, stops at the first missing one and
 * throws with its resource name; otherwise it builds the binding around the root cast to
 * ConstraintLayout. inflate creates the item, adds it to parent only when asked, and binds it.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the deleted remote item layout. Every view is required; bind names the first
 * missing id.
 */
public final class DeletedRemoteItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Stores the views as given; nothing here checks them for null.
   */
  public DeletedRemoteItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView card, @NonNull ImageView brandIcon, @NonNull TextView nameText, @NonNull TextView dateText, @NonNull ImageView checkIcon) {
    this.root = root;
    this.card = card;
    this.brandIcon = brandIcon;
    this.nameText = nameText;
    this.dateText = dateText;
    this.checkIcon = checkIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeletedRemoteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id before searching, so the throw below names exactly the first view
    // found missing. For example, if card, brand icon and name all exist but the date text does
    // not, the message names the date text id.
    missingId: {
      id = ViewIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.brandIcon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The item's top view must be a ConstraintLayout for this cast to succeed.
      return new DeletedRemoteItemBinding((ConstraintLayout) rootView, card, brandIcon, nameText, dateText, checkIcon);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeletedRemoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedRemoteItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the view handed to bind is the item itself and parent only supplies
    // layout params.
    View root = inflater.inflate(LayoutRes.deletedRemoteItem, parent, false);
    // Passing attachToParent as true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
