/*
 * Holds typed references to the ten child views of the ac testing layout plus its ConstraintLayout
 * root. inflate builds the view tree from LayoutRes.acTesting and hands it to bind. bind finds
 * every child by id and constructs the binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first id that was not found. Callers then reach views
 * through the public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the ac testing layout. Every view is required; bind names the first
 * missing id.
 */
public final class AcTestingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final MaterialButton powerCheckBt;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final MaterialButton nextButton;

  public AcTestingBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentGroup, @NonNull TextView countText, @NonNull TextView codeText, @NonNull MaterialButton powerCheckBt, @NonNull TextView indexText, @NonNull MaterialButton prevButton, @NonNull MaterialButton nextButton) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.contentGroup = contentGroup;
    this.countText = countText;
    this.codeText = codeText;
    this.powerCheckBt = powerCheckBt;
    this.indexText = indexText;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcTestingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails and control leaves the labelled
    // block, it still holds the id of the view that was missing.
    int id;
    missingId: {
      id = ViewIds.backButton;
      // findChildViewById returns a view typed as the variable's declared class, so a view with
      // this id but another class fails with ClassCastException rather than null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = ViewIds.powerCheckBt;
      MaterialButton powerCheckBt = ViewBindings.findChildViewById(rootView, id);
      if (powerCheckBt == null) {
        break missingId;
      }

      id = ViewIds.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = ViewIds.prevButton;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = ViewIds.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new AcTestingBinding((ConstraintLayout) rootView, backButton, titleText, progressBar, contentGroup, countText, codeText, powerCheckBt, indexText, prevButton, nextButton);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AcTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTestingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(LayoutRes.acTesting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
