/*
 * Wraps the views of the remote-connections fragment layout in final fields so screens reach them
 * without repeated lookups. inflate builds LayoutRes.fragmentRemoteConnections and hands its root
 * to bind, and bind can also wrap a root that already exists. bind resolves the seven children in
 * a fixed order and either returns a complete binding or throws, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Binding for the fragment remote connections layout. Every view is required; bind names the first
 * missing id.
 */
public final class FragmentRemoteConnectionsBinding {
  /**
   * The layout's top view, the same object bind received as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final RecyclerView deviceRecycle;

  @NonNull
  public final ConstraintLayout noDeviceLayout;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  /**
   * Stores the views as given and does no lookups, so a caller other than bind must pass views
   * that belong together.
   */
  public FragmentRemoteConnectionsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout progressLayout, @NonNull ProgressBar progressBar, @NonNull TextView deviceCountText, @NonNull RecyclerView deviceRecycle, @NonNull ConstraintLayout noDeviceLayout, @NonNull ConstraintLayout emptyStateLayout, @NonNull TextView emptyStateText) {
    this.root = root;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.deviceCountText = deviceCountText;
    this.deviceRecycle = deviceRecycle;
    this.noDeviceLayout = noDeviceLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRemoteConnectionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break still holds the id that failed. For example, if
    // deviceCountText is absent, the later lookups never run and the message names
    // deviceCountText.
    int id;
    missingId: {
      id = ViewIds.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.deviceCountText;
      TextView deviceCountText = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountText == null) {
        break missingId;
      }

      id = ViewIds.deviceRecycle;
      RecyclerView deviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycle == null) {
        break missingId;
      }

      id = ViewIds.noDeviceLayout;
      ConstraintLayout noDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyStateLayout;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRemoteConnectionsBinding((ConstraintLayout) rootView, progressLayout, progressBar, deviceCountText, deviceRecycle, noDeviceLayout, emptyStateLayout, emptyStateText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRemoteConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteConnectionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // only supplies layout params. The view is added by hand, so a true flag with a null parent
    // throws at addView, and the added view stays attached even if bind then throws.
    View root = inflater.inflate(LayoutRes.fragmentRemoteConnections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
