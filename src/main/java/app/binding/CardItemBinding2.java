/*
 * Binds the card_item2 layout: inflate creates the tree with layout params derived from the parent
 * and may attach it, then bind looks up four required children and keeps them, with the root, in
 * final fields. A missing child stops binding with a NullPointerException naming its resource, so
 * callers never receive a binding with absent views.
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
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView brandBox;

  @NonNull
  public final TextView onlyName;

  public CardItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView imageView2,
      @NonNull MaterialCardView cardView, @NonNull ImageView brandBox,
      @NonNull TextView onlyName) {
    this.root = root;
    this.imageView2 = imageView2;
    this.cardView = cardView;
    this.brandBox = brandBox;
    this.onlyName = onlyName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutRes.card_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.layoutCardList;
      // cardView comes from the layoutCardList id and brandBox from listCardImage, and each cast
      // needs the layout to keep those view types.
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.listCardImage;
      ImageView brandBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandBox == null) {
        break missingId;
      }

      id = ViewIds.text_card;
      // onlyName is read from text_card and is the last check, so a failure here means the three
      // earlier views were all found.
      TextView onlyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlyName == null) {
        break missingId;
      }

      return new CardItemBinding2((ConstraintLayout) rootView, imageView2, cardView, brandBox,
          onlyName);
    }
    // Only reached through a break; getResourceName turns the id left by the failing step into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
