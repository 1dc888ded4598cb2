package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

/**
 * Binding for the included native-ad container. It has no inflate method, so it can only wrap a view
 * that already exists, as MainScreenBinding does. root and parentNativeContainer are the same object.
 */
public final class ToolbarBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ConstraintLayout parentNativeContainer;

  @NonNull
  public final TextView loadingAd;

  /** The same view as loadingAd, under the name the casting screen reads. */
  @NonNull
  public final TextView adLoadingView;

  public ToolbarBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout admobNativeContainer,
      @NonNull TextView loadingAd, @NonNull ConstraintLayout parentNativeContainer) {
    this.root = root;
    this.admobNativeContainer = admobNativeContainer;
    this.parentNativeContainer = parentNativeContainer;
    this.loadingAd = loadingAd;
    this.adLoadingView = loadingAd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.frameLayout;
      FrameLayout admobNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // The root itself fills two fields, so it is cast once and passed twice.
      ConstraintLayout parentNativeContainer = (ConstraintLayout) rootView;

      return new ToolbarBinding(parentNativeContainer, admobNativeContainer, loadingAd, parentNativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
