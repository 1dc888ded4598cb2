/*
 * Wires the five child views of the device card layout to final fields, so callers reach them
 * without their own id lookups. inflate builds the tree from LayoutRes.deviceCard and passes it to
 * bind. bind finds each child by id in a fixed order and either returns a filled binding or
 * throws, naming the first absent id. The constructor takes views as given, so going through bind
 * is what makes every field non-null.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the device card layout. Every view is required; bind names the first
 * missing id.
 */
public final class DeviceCardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView deviceContainer;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceLocation;

  @NonNull
  public final ImageView checkIcon;

  public DeviceCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView deviceContainer, @NonNull ImageView deviceImage, @NonNull TextView deviceName, @NonNull TextView deviceLocation, @NonNull ImageView checkIcon) {
    this.root = root;
    this.deviceContainer = deviceContainer;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceLocation = deviceLocation;
    this.checkIcon = checkIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceCardBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on a break it holds the id that failed.
    int id;
    missingId: {
      id = ViewIds.deviceContainer;
      // The result type is inferred from the local. A view with this id but another type fails
      // with ClassCastException here and never reaches the null check.
      MaterialCardView deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = ViewIds.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = ViewIds.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = ViewIds.deviceLocation;
      TextView deviceLocation = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocation == null) {
        break missingId;
      }

      id = ViewIds.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      return new DeviceCardBinding((ConstraintLayout) rootView, deviceContainer, deviceImage, deviceName, deviceLocation, checkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.deviceCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
