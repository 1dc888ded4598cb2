/*
 * Holds direct references to the views of the ac remote layout. inflate creates the layout and
 * hands its root to bind. bind looks up each child id in a fixed order and stops at the first one
 * not found; otherwise it builds the binding with the root as a ConstraintLayout. The included
 * footer is wrapped by ToolbarBinding.bind, and the constructor stores what it is given without
 * checks.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the ac remote layout. Every view is required; bind names the first
 * missing id.
 */
public final class AcRemoteBinding {
  /**
   * The layout's top view, the same view bind received; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Searched first, so a layout lacking several views fails naming this id if it is among them.
   */
  @NonNull
  public final ConstraintLayout fullscreenContainer;

  @NonNull
  public final ImageView adButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final ImageView enterFullscreenButton;

  @NonNull
  public final ImageView exitFullscreenButton;

  @NonNull
  public final ConstraintLayout mainControls;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ImageView temperatureIndicator;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView fanSpeedText;

  @NonNull
  public final TextView swingStatusText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tempUpButton;

  @NonNull
  public final MaterialButton tempDownButton;

  @NonNull
  public final MaterialButton modeButton;

  @NonNull
  public final MaterialButton fanButton;

  @NonNull
  public final MaterialButton fanSpeedButton;

  @NonNull
  public final MaterialButton swingButton;

  @NonNull
  public final MaterialButton sleepButton;

  @NonNull
  public final MaterialButton timerButton;

  /**
   * Binding of the included toolbar layout, built from the view found under the footer id rather
   * than being that view itself.
   */
  @NonNull
  public final ToolbarBinding footer;

  public AcRemoteBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout fullscreenContainer, @NonNull ImageView adButton, @NonNull TextView titleText, @NonNull ImageView homeButton, @NonNull ImageView enterFullscreenButton, @NonNull ImageView exitFullscreenButton, @NonNull ConstraintLayout mainControls, @NonNull TextView temperatureText, @NonNull ImageView temperatureIndicator, @NonNull ImageView modeIcon, @NonNull TextView modeText, @NonNull TextView fanSpeedText, @NonNull TextView swingStatusText, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tempUpButton, @NonNull MaterialButton tempDownButton, @NonNull MaterialButton modeButton, @NonNull MaterialButton fanButton, @NonNull MaterialButton fanSpeedButton, @NonNull MaterialButton swingButton, @NonNull MaterialButton sleepButton, @NonNull MaterialButton timerButton, @NonNull ToolbarBinding footer) {
    this.root = root;
    this.fullscreenContainer = fullscreenContainer;
    this.adButton = adButton;
    this.titleText = titleText;
    this.homeButton = homeButton;
    this.enterFullscreenButton = enterFullscreenButton;
    this.exitFullscreenButton = exitFullscreenButton;
    this.mainControls = mainControls;
    this.temperatureText = temperatureText;
    this.temperatureIndicator = temperatureIndicator;
    this.modeIcon = modeIcon;
    this.modeText = modeText;
    this.fanSpeedText = fanSpeedText;
    this.swingStatusText = swingStatusText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tempUpButton = tempUpButton;
    this.tempDownButton = tempDownButton;
    this.modeButton = modeButton;
    this.fanButton = fanButton;
    this.fanSpeedButton = fanSpeedButton;
    this.swingButton = swingButton;
    this.sleepButton = sleepButton;
    this.timerButton = timerButton;
    this.footer = footer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that finds nothing breaks out to the throw below, skipping
    // construction.
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that was not
      // found.
      id = ViewIds.fullscreenContainer;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. A view with the right id but another class throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = ViewIds.adButton;
      ImageView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.homeButton;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = ViewIds.enterFullscreenButton;
      ImageView enterFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (enterFullscreenButton == null) {
        break missingId;
      }

      id = ViewIds.exitFullscreenButton;
      ImageView exitFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exitFullscreenButton == null) {
        break missingId;
      }

      id = ViewIds.mainControls;
      ConstraintLayout mainControls = ViewBindings.findChildViewById(rootView, id);
      if (mainControls == null) {
        break missingId;
      }

      id = ViewIds.temperatureText;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = ViewIds.temperatureIndicator;
      ImageView temperatureIndicator = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIndicator == null) {
        break missingId;
      }

      id = ViewIds.modeIcon;
      ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = ViewIds.modeText;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = ViewIds.fanSpeedText;
      TextView fanSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedText == null) {
        break missingId;
      }

      id = ViewIds.swingStatusText;
      TextView swingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (swingStatusText == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.tempUpButton;
      MaterialButton tempUpButton = ViewBindings.findChildViewById(rootView, id);
      if (tempUpButton == null) {
        break missingId;
      }

      id = ViewIds.tempDownButton;
      MaterialButton tempDownButton = ViewBindings.findChildViewById(rootView, id);
      if (tempDownButton == null) {
        break missingId;
      }

      id = ViewIds.modeButton;
      MaterialButton modeButton = ViewBindings.findChildViewById(rootView, id);
      if (modeButton == null) {
        break missingId;
      }

      id = ViewIds.fanButton;
      MaterialButton fanButton = ViewBindings.findChildViewById(rootView, id);
      if (fanButton == null) {
        break missingId;
      }

      id = ViewIds.fanSpeedButton;
      MaterialButton fanSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedButton == null) {
        break missingId;
      }

      id = ViewIds.swingButton;
      MaterialButton swingButton = ViewBindings.findChildViewById(rootView, id);
      if (swingButton == null) {
        break missingId;
      }

      id = ViewIds.sleepButton;
      MaterialButton sleepButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepButton == null) {
        break missingId;
      }

      id = ViewIds.timerButton;
      MaterialButton timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped afterwards, so ToolbarBinding.bind runs only after
      // all of this layout's other views have been found.
      id = ViewIds.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      ToolbarBinding footer = ToolbarBinding.bind(footerView);

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new AcRemoteBinding((ConstraintLayout) rootView, fullscreenContainer, adButton, titleText, homeButton, enterFullscreenButton, exitFullscreenButton, mainControls, temperatureText, temperatureIndicator, modeIcon, modeText, fanSpeedText, swingStatusText, primaryButton, secondaryButton, tempUpButton, tempDownButton, modeButton, fanButton, fanSpeedButton, swingButton, sleepButton, timerButton, footer);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its full name
    // in the package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AcRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRemoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params and bind always
    // receives the layout's own root rather than the parent; adding happens below.
    View root = inflater.inflate(LayoutRes.acRemote, parent, false);
    // With attachToParent true, a null parent fails on addView, so that combination needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
