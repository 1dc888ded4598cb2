/*
 * Binds the splash layout: a ConstraintLayout root with two splash stubs, a connect text, a linear
 * progress indicator and two stubs for ads. inflate builds LayoutRes.splash and passes its root to
 * bind. bind finds the six children in declaration order and builds the binding, or throws naming
 * the first id not found. The four stubs are required like any other view, so bind must run while
 * each of them is still in the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for the splash layout. Every view is required; bind names the first
 * missing id.
 */
public final class SplashBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as ViewStub, so this field gives the stub, not the view a stub inflates.
   */
  @NonNull
  public final ViewStub lightSplash;

  @NonNull
  public final ViewStub darkSplash;

  @NonNull
  public final TextView connect;

  /**
   * Shares ViewIds.progressBar with the remote-connections layout, where the same id is a plain
   * ProgressBar; the type bound here comes from this field.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ViewStub smallNativeAdInflateViewTwo;

  @NonNull
  public final ViewStub splashScreenAdInflateViewTwo;

  public SplashBinding(@NonNull ConstraintLayout root, @NonNull ViewStub lightSplash, @NonNull ViewStub darkSplash, @NonNull TextView connect, @NonNull LinearProgressIndicator progressBar, @NonNull ViewStub smallNativeAdInflateViewTwo, @NonNull ViewStub splashScreenAdInflateViewTwo) {
    this.root = root;
    this.lightSplash = lightSplash;
    this.darkSplash = darkSplash;
    this.connect = connect;
    this.progressBar = progressBar;
    this.smallNativeAdInflateViewTwo = smallNativeAdInflateViewTwo;
    this.splashScreenAdInflateViewTwo = splashScreenAdInflateViewTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The id is reassigned before every lookup so the exception after the block can report which
    // one failed. For example, a missing connect text leaves id at ViewIds.connect and skips the
    // last three lookups.
    int id;
    missingId: {
      id = ViewIds.lightSplash;
      ViewStub lightSplash = ViewBindings.findChildViewById(rootView, id);
      if (lightSplash == null) {
        break missingId;
      }

      id = ViewIds.darkSplash;
      ViewStub darkSplash = ViewBindings.findChildViewById(rootView, id);
      if (darkSplash == null) {
        break missingId;
      }

      id = ViewIds.connect;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.smallNativeAdInflateViewTwo;
      ViewStub smallNativeAdInflateViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeAdInflateViewTwo == null) {
        break missingId;
      }

      id = ViewIds.splashScreenAdInflateViewTwo;
      ViewStub splashScreenAdInflateViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenAdInflateViewTwo == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, lightSplash, darkSplash, connect, progressBar, smallNativeAdInflateViewTwo, splashScreenAdInflateViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root comes back. It is then added to
    // parent by hand, which needs parent non-null when the flag is true.
    View root = inflater.inflate(LayoutRes.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
