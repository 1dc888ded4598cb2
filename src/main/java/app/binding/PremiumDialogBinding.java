/*
 * Holds the views of the premium dialog layout: a close icon and three card boxes, each followed
 * by a text view, under a ConstraintLayout root. inflate builds LayoutRes.premiumDialog and calls
 * bind. bind resolves the seven children in field order and returns a binding only when every one
 * is found; otherwise it throws a NullPointerException naming the first absent id.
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
 * Binding for the premium dialog layout. Every view is required; bind names the first
 * missing id.
 */
public final class PremiumDialogBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeprem;

  /**
   * In both field and lookup order each MaterialCardView box is followed by its text: freeTrailBox
   * then trialText, monthlyBox then monthlyPriceText, lifetimeBox then lifetimePriceText.
   */
  @NonNull
  public final MaterialCardView freeTrailBox;

  @NonNull
  public final TextView trialText;

  @NonNull
  public final MaterialCardView monthlyBox;

  @NonNull
  public final TextView monthlyPriceText;

  @NonNull
  public final MaterialCardView lifetimeBox;

  @NonNull
  public final TextView lifetimePriceText;

  public PremiumDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeprem, @NonNull MaterialCardView freeTrailBox, @NonNull TextView trialText, @NonNull MaterialCardView monthlyBox, @NonNull TextView monthlyPriceText, @NonNull MaterialCardView lifetimeBox, @NonNull TextView lifetimePriceText) {
    this.root = root;
    this.closeprem = closeprem;
    this.freeTrailBox = freeTrailBox;
    this.trialText = trialText;
    this.monthlyBox = monthlyBox;
    this.monthlyPriceText = monthlyPriceText;
    this.lifetimeBox = lifetimeBox;
    this.lifetimePriceText = lifetimePriceText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. For example, if closeprem and freeTrailBox
    // are found but trialText is not, the break leaves id equal to ViewIds.trialText and the
    // remaining four lookups are skipped.
    int id;
    missingId: {
      id = ViewIds.closeprem;
      // The result type is inferred from the variable, so a view with this id but of another type
      // fails with ClassCastException rather than the missing-view error.
      ImageView closeprem = ViewBindings.findChildViewById(rootView, id);
      if (closeprem == null) {
        break missingId;
      }

      id = ViewIds.freeTrailBox;
      MaterialCardView freeTrailBox = ViewBindings.findChildViewById(rootView, id);
      if (freeTrailBox == null) {
        break missingId;
      }

      id = ViewIds.trialText;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = ViewIds.monthlyBox;
      MaterialCardView monthlyBox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBox == null) {
        break missingId;
      }

      id = ViewIds.monthlyPriceText;
      TextView monthlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceText == null) {
        break missingId;
      }

      id = ViewIds.lifetimeBox;
      MaterialCardView lifetimeBox = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeBox == null) {
        break missingId;
      }

      id = ViewIds.lifetimePriceText;
      TextView lifetimePriceText = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePriceText == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top view to be a ConstraintLayout.
      return new PremiumDialogBinding((ConstraintLayout) rootView, closeprem, freeTrailBox, trialText, monthlyBox, monthlyPriceText, lifetimeBox, lifetimePriceText);
    }
    // Only reached through a break, so id is the first id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. Attaching happens afterwards and before bind,
    // so on a bind failure the view is already in parent.
    View root = inflater.inflate(LayoutRes.premiumDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
