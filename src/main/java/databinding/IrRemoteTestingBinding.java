/*
 * Connects the ir remote testing layout to typed references for ten of its views: inflate creates
 * the views from the layout resource and passes the root to bind, which checks each required id in
 * the order the fields are declared, from back to nextButton. A binding is built only when every
 * lookup succeeds, so callers never receive a partly filled one. The first failure stops the
 * search and turns into an exception naming that id.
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
 * Binding for the ir remote testing layout. Every view is required; bind names the first
 * missing id.
 */
public final class IrRemoteTestingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final ConstraintLayout resultContent;

  @NonNull
  public final MaterialButton powerCheckBt;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final MaterialButton nextButton;

  public IrRemoteTestingBinding(@NonNull ConstraintLayout root, @NonNull ImageView back, @NonNull TextView statusText, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout resultLayout, @NonNull TextView resultCount, @NonNull ConstraintLayout resultContent, @NonNull MaterialButton powerCheckBt, @NonNull MaterialButton prevButton, @NonNull TextView counterText, @NonNull MaterialButton nextButton) {
    this.root = root;
    this.back = back;
    this.statusText = statusText;
    this.progressBar = progressBar;
    this.resultLayout = resultLayout;
    this.resultCount = resultCount;
    this.resultContent = resultContent;
    this.powerCheckBt = powerCheckBt;
    this.prevButton = prevButton;
    this.counterText = counterText;
    this.nextButton = nextButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IrRemoteTestingBinding bind(@NonNull View rootView) {
    // Tracks the id currently searched for; each step overwrites it before its lookup, so after a
    // break it identifies the failing view and later ids are never checked.
    int id;
    missingId: {
      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = ViewIds.resultCount;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = ViewIds.resultContent;
      ConstraintLayout resultContent = ViewBindings.findChildViewById(rootView, id);
      if (resultContent == null) {
        break missingId;
      }

      id = ViewIds.powerCheckBt;
      MaterialButton powerCheckBt = ViewBindings.findChildViewById(rootView, id);
      if (powerCheckBt == null) {
        break missingId;
      }

      id = ViewIds.prevButton;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = ViewIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ViewIds.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root passed in becomes the root field, cast to ConstraintLayout; a root of any other
      // type fails here with ClassCastException even though all children were found.
      return new IrRemoteTestingBinding((ConstraintLayout) rootView, back, statusText, progressBar, resultLayout, resultCount, resultContent, powerCheckBt, prevButton, counterText, nextButton);
    }
    // Example: with back through resultCount present and resultContent absent, the sixth step
    // breaks out with id equal to ViewIds.resultContent, so the NullPointerException message
    // carries resultContent's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IrRemoteTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent and the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrRemoteTestingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; when
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutRes.irRemoteTesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
