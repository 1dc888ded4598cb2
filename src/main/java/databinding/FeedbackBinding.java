/*
 * Exposes the eighteen child views of the feedback layout under its ConstraintLayout root: seven
 * MaterialCardView and TextView pairs, two EditText inputs and two MaterialButtons. inflate builds
 * the tree from LayoutRes.feedback. bind looks every view up by id in the order the fields are
 * declared and builds the binding only when all are found. A missing id stops the lookup at once
 * and produces a NullPointerException that names it, so later ids are not checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the feedback layout. Every view is required; bind names the first
 * missing id.
 */
public final class FeedbackBinding {
  /**
   * The layout's top element, which getRoot returns and which inflate attaches to a parent when
   * asked.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView crashCard;

  @NonNull
  public final TextView crashText;

  @NonNull
  public final MaterialCardView adsCard;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final MaterialCardView irNotWorkingCard;

  @NonNull
  public final TextView irNotWorkingText;

  @NonNull
  public final MaterialCardView appNotWorkingCard;

  @NonNull
  public final TextView appNotWorkingText;

  @NonNull
  public final MaterialCardView miracastCard;

  @NonNull
  public final TextView miracastText;

  @NonNull
  public final MaterialCardView wifiRemoteCard;

  @NonNull
  public final TextView wifiRemoteText;

  @NonNull
  public final MaterialCardView otherCard;

  @NonNull
  public final TextView otherText;

  /**
   * emailInput and thoughtsInput are plain EditText views; this binding holds them but reads no
   * text from them.
   */
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText thoughtsInput;

  @NonNull
  public final MaterialButton submitFeedback;

  @NonNull
  public final MaterialButton contactSupportButton;

  /**
   * Only stores the references; bind calls it after every lookup has succeeded, while a direct
   * caller must pass non-null views itself.
   */
  public FeedbackBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView crashCard, @NonNull TextView crashText, @NonNull MaterialCardView adsCard, @NonNull TextView adsText, @NonNull MaterialCardView irNotWorkingCard, @NonNull TextView irNotWorkingText, @NonNull MaterialCardView appNotWorkingCard, @NonNull TextView appNotWorkingText, @NonNull MaterialCardView miracastCard, @NonNull TextView miracastText, @NonNull MaterialCardView wifiRemoteCard, @NonNull TextView wifiRemoteText, @NonNull MaterialCardView otherCard, @NonNull TextView otherText, @NonNull EditText emailInput, @NonNull EditText thoughtsInput, @NonNull MaterialButton submitFeedback, @NonNull MaterialButton contactSupportButton) {
    this.root = root;
    this.crashCard = crashCard;
    this.crashText = crashText;
    this.adsCard = adsCard;
    this.adsText = adsText;
    this.irNotWorkingCard = irNotWorkingCard;
    this.irNotWorkingText = irNotWorkingText;
    this.appNotWorkingCard = appNotWorkingCard;
    this.appNotWorkingText = appNotWorkingText;
    this.miracastCard = miracastCard;
    this.miracastText = miracastText;
    this.wifiRemoteCard = wifiRemoteCard;
    this.wifiRemoteText = wifiRemoteText;
    this.otherCard = otherCard;
    this.otherText = otherText;
    this.emailInput = emailInput;
    this.thoughtsInput = thoughtsInput;
    this.submitFeedback = submitFeedback;
    this.contactSupportButton = contactSupportButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Updated before each of the eighteen lookups so that, on an early exit, it names the view
    // that failed.
    int id;
    missingId: {
      id = ViewIds.crashCard;
      // Card and text views are looked up in pairs; if crashCard is present but crashText is
      // absent, the message names crashText.
      MaterialCardView crashCard = ViewBindings.findChildViewById(rootView, id);
      if (crashCard == null) {
        break missingId;
      }

      id = ViewIds.crashText;
      TextView crashText = ViewBindings.findChildViewById(rootView, id);
      if (crashText == null) {
        break missingId;
      }

      id = ViewIds.adsCard;
      MaterialCardView adsCard = ViewBindings.findChildViewById(rootView, id);
      if (adsCard == null) {
        break missingId;
      }

      id = ViewIds.adsText;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = ViewIds.irNotWorkingCard;
      MaterialCardView irNotWorkingCard = ViewBindings.findChildViewById(rootView, id);
      if (irNotWorkingCard == null) {
        break missingId;
      }

      id = ViewIds.irNotWorkingText;
      TextView irNotWorkingText = ViewBindings.findChildViewById(rootView, id);
      if (irNotWorkingText == null) {
        break missingId;
      }

      id = ViewIds.appNotWorkingCard;
      MaterialCardView appNotWorkingCard = ViewBindings.findChildViewById(rootView, id);
      if (appNotWorkingCard == null) {
        break missingId;
      }

      id = ViewIds.appNotWorkingText;
      TextView appNotWorkingText = ViewBindings.findChildViewById(rootView, id);
      if (appNotWorkingText == null) {
        break missingId;
      }

      id = ViewIds.miracastCard;
      MaterialCardView miracastCard = ViewBindings.findChildViewById(rootView, id);
      if (miracastCard == null) {
        break missingId;
      }

      id = ViewIds.miracastText;
      TextView miracastText = ViewBindings.findChildViewById(rootView, id);
      if (miracastText == null) {
        break missingId;
      }

      id = ViewIds.wifiRemoteCard;
      MaterialCardView wifiRemoteCard = ViewBindings.findChildViewById(rootView, id);
      if (wifiRemoteCard == null) {
        break missingId;
      }

      id = ViewIds.wifiRemoteText;
      TextView wifiRemoteText = ViewBindings.findChildViewById(rootView, id);
      if (wifiRemoteText == null) {
        break missingId;
      }

      id = ViewIds.otherCard;
      MaterialCardView otherCard = ViewBindings.findChildViewById(rootView, id);
      if (otherCard == null) {
        break missingId;
      }

      id = ViewIds.otherText;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = ViewIds.emailInput;
      // Because the result is assigned to EditText, a view with this id of an unrelated class
      // raises ClassCastException, not the missing-view error.
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.thoughtsInput;
      EditText thoughtsInput = ViewBindings.findChildViewById(rootView, id);
      if (thoughtsInput == null) {
        break missingId;
      }

      id = ViewIds.submitFeedback;
      MaterialButton submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = ViewIds.contactSupportButton;
      // contactSupportButton is the last lookup, so its absence is reported only when every
      // earlier view exists.
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      // Runs once all lookups have passed; the root must itself be a ConstraintLayout for this
      // cast.
      return new FeedbackBinding((ConstraintLayout) rootView, crashCard, crashText, adsCard, adsText, irNotWorkingCard, irNotWorkingText, appNotWorkingCard, appNotWorkingText, miracastCard, miracastText, wifiRemoteCard, wifiRemoteText, otherCard, otherText, emailInput, thoughtsInput, submitFeedback, contactSupportButton);
    }
    // The resource name, not the integer id, goes into the message, so a log shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, and the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here, since attachToRoot is false.
    View root = inflater.inflate(LayoutRes.feedback, parent, false);
    // addView needs a non-null parent when attachToParent is true; otherwise it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root stays in parent even though an
    // exception is thrown.
    return bind(root);
  }
}
