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

/**
 * Typed references for the PIN entry layout, including a PinView from the pin library. Every field
 * is non-null once bind returns.
 */
public final class PinEntryBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView textView2;

  public PinEntryBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button2,
      @NonNull TextView textView1, @NonNull MaterialButton button3, @NonNull PinView pinView,
      @NonNull ImageFilterView imageView, @NonNull TextView textView2) {
    this.root = root;
    this.button2 = button2;
    this.textView1 = textView1;
    this.button3 = button3;
    this.pinView = pinView;
    this.imageView = imageView;
    this.textView2 = textView2;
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
    // Inflates with attach false so that the layout root, not the parent, is returned and bound.
    // Attaching, if asked, happens afterwards.
    View root = inflater.inflate(LayoutRes.pin_entry, parent, false);
    // Needs a non-null parent when attachToParent is true.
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
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // textView1 comes from ID button4. The view there must be a TextView or one of its
      // subclasses.
      id = ViewIds.button4;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.buttonCancel;
      MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The PinView sits under ID editText1, so the view with that ID in the layout must be a
      // PinView or the cast throws.
      id = ViewIds.editText1;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = ViewIds.imageFilterView;
      ImageFilterView imageView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new PinEntryBinding((ConstraintLayout) rootView, button2, textView1, button3, pinView,
          imageView, textView2);
    }
    // Only the first missing ID in lookup order is named. Later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
