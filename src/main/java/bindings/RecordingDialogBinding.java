/*
 * Wraps the recording dialog layout: a close icon, a WaveView, a status text and two mic images,
 * looked up once so that callers use typed fields. The inflate overloads create the layout and
 * pass it to bind. bind either returns the filled binding or throws for the first view it can't
 * find.
 */
package bindings;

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
import views.WaveView;

/**
 * Binding for the recording dialog layout. Every view is required; bind names the first
 * missing id.
 */
public final class RecordingDialogBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView micButton;

  public RecordingDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView close, @NonNull WaveView waveView, @NonNull TextView statusText, @NonNull ImageView mic, @NonNull ImageView micButton) {
    this.root = root;
    this.close = close;
    this.waveView = waveView;
    this.statusText = statusText;
    this.mic = mic;
    this.micButton = micButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecordingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, waveView, statusText, mic, micButton. A break leaves id at
    // the failing view and skips the rest.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.waveView;
      // The generic return type casts the found view to WaveView, so a view of another class under
      // this id fails with ClassCastException.
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = ViewIds.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      // Casting rootView assumes that the layout's root is a ConstraintLayout.
      return new RecordingDialogBinding((ConstraintLayout) rootView, close, waveView, statusText, mic, micButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecordingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with true the inflater would return the parent instead
    // of the layout root that bind expects. Attaching is done by hand below.
    View root = inflater.inflate(LayoutRes.recordingDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
