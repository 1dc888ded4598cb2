/*
 * Connects the settings screen layout to typed references for its back button, language texts,
 * theme switch and four text rows. inflate creates the views and passes the root to bind, which
 * searches for the eight ids one after another and builds the binding only if all are present; the
 * first absent id stops the search and becomes the subject of a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Binding for the settings screen layout. Every view is required; bind names the first
 * missing id.
 */
public final class SettingsBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView selectLanguage;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView howToUse;

  @NonNull
  public final TextView shareapp;

  @NonNull
  public final TextView rateUs;

  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull ImageView back, @NonNull TextView selectLanguage, @NonNull TextView languageText, @NonNull SwitchCompat themeSwitch, @NonNull TextView faq, @NonNull TextView howToUse, @NonNull TextView shareapp, @NonNull TextView rateUs) {
    this.root = root;
    this.back = back;
    this.selectLanguage = selectLanguage;
    this.languageText = languageText;
    this.themeSwitch = themeSwitch;
    this.faq = faq;
    this.howToUse = howToUse;
    this.shareapp = shareapp;
    this.rateUs = rateUs;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The id of the current lookup; it is what the code after the labelled block reports, so it
    // must be assigned before each findChildViewById call.
    int id;
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.selectLanguage;
      TextView selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = ViewIds.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = ViewIds.themeSwitch;
      // Assigned to a SwitchCompat variable; a view with this id of an incompatible type would
      // fail with a ClassCastException rather than the missing-view exception.
      SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = ViewIds.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = ViewIds.howToUse;
      TextView howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }

      id = ViewIds.shareapp;
      TextView shareapp = ViewBindings.findChildViewById(rootView, id);
      if (shareapp == null) {
        break missingId;
      }

      id = ViewIds.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      // All eight children were found; rootView is stored as the root and must be a
      // ConstraintLayout for this cast to pass.
      return new SettingsBinding((ConstraintLayout) rootView, back, selectLanguage, languageText, themeSwitch, faq, howToUse, shareapp, rateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when rateUs, the last lookup, is absent, the seven earlier views were found but
    // are discarded, and the message ends with the resource name for ViewIds.rateUs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root because attachToRoot is false; adding to parent happens
    // separately and only when attachToParent is true.
    View root = inflater.inflate(LayoutRes.settingsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
