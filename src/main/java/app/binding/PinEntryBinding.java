/*
 * Binds the PIN entry layout: bind resolves six required children, among them a PinView and an
 * ImageFilterView, and the constructor stores them along with extra alias fields. Pair and pair
 * point at the same button as primaryButton, and close at the same button as secondaryButton, so
 * any of those names reaches one shared view. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

public final class PinEntryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton primaryButton;
  /** The same button as primaryButton, under the names other pairing dialogs read. */
  public final MaterialButton Pair;
  public final MaterialButton pair;

  @NonNull
  public final TextView paired;

  @NonNull
  public final MaterialButton secondaryButton;
  /** The same button as secondaryButton, under the name another pairing dialog reads. */
  public final MaterialButton close;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final TextView footerText;

  /**
   * The constructor takes no separate arguments for the aliases; it copies primaryButton and
   * secondaryButton into them, and since the fields are final they can never differ from their
   * sources.
   */
  public PinEntryBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton primaryButton,
      @NonNull TextView paired, @NonNull MaterialButton secondaryButton, @NonNull PinView pinView,
      @NonNull ImageFilterView imageFilterView, @NonNull TextView footerText) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.Pair = primaryButton;
    this.pair = primaryButton;
    this.paired = paired;
    this.secondaryButton = secondaryButton;
    this.close = secondaryButton;
    this.pinView = pinView;
    this.imageFilterView = imageFilterView;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutRes.pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.pinButton;
      // primaryButton is read from the pinButton id, and the cast needs a MaterialButton there.
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // paired comes from ID button4. The view there must be a TextView or one of its
      // subclasses.
      id = ViewIds.button4;
      TextView paired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paired == null) {
        break missingId;
      }

      id = ViewIds.buttonCancel;
      // secondaryButton is read from buttonCancel and must also be a MaterialButton.
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.editText1;
      // pinView comes from editText1, and the view there must be a com.chaos.view.PinView; a plain
      // EditText would fail the cast.
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ViewIds.imageFilterView;
      ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      // footerText reads textView2 and is the last check, so a failure here means every earlier
      // view was found.
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which runs only after all six lookups
      // pass.
      return new PinEntryBinding((ConstraintLayout) rootView, primaryButton, paired, secondaryButton, pinView,
          imageFilterView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
