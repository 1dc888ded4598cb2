/*
 * Collects thirteen child views of LayoutRes.fragmentRemote into final fields: six ImageView,
 * three TextView, a card, an animation view, a RecyclerView and a button. inflate builds the tree
 * and calls bind, which checks ids one by one in constructor order and returns a binding only if
 * all are found. A miss or a type mismatch aborts the whole bind, so no partly filled binding is
 * ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the fragment remote layout. Every view is required; bind names the first
 * missing id.
 */
public final class FragmentRemoteBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView cancelSelectionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final MaterialCardView cvDelete;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView rvRemotes;

  @NonNull
  public final MaterialButton btnAddRemote;

  /**
   * Parameter order matches the lookup order in bind, and bind passes its locals by position. Six
   * ImageView and three TextView parameters sit among them, so reordering any two of the same type
   * compiles but crosses the fields.
   */
  public FragmentRemoteBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack, @NonNull ImageView cancelSelectionButton, @NonNull TextView titleText, @NonNull TextView countText, @NonNull ImageView ivFilter, @NonNull ImageView ivSelectAll, @NonNull ImageView ivDelete, @NonNull ImageView menuButton, @NonNull MaterialCardView cvDelete, @NonNull LottieAnimationView loadingView, @NonNull TextView emptyView, @NonNull RecyclerView rvRemotes, @NonNull MaterialButton btnAddRemote) {
    this.root = root;
    this.ivBack = ivBack;
    this.cancelSelectionButton = cancelSelectionButton;
    this.titleText = titleText;
    this.countText = countText;
    this.ivFilter = ivFilter;
    this.ivSelectAll = ivSelectAll;
    this.ivDelete = ivDelete;
    this.menuButton = menuButton;
    this.cvDelete = cvDelete;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.rvRemotes = rvRemotes;
    this.btnAddRemote = btnAddRemote;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    // Set before each lookup. For example, if titleText is absent, the break leaves id at
    // ViewIds.titleText, and the exception names that entry even when later views are missing too.
    int id;
    missingId: {
      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.cancelSelectionButton;
      ImageView cancelSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelectionButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = ViewIds.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.cvDelete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      // As with every lookup here, the local's declared type fixes the cast. A view with this id
      // that is not a LottieAnimationView throws ClassCastException, not the missing-view error.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.rvRemotes;
      RecyclerView rvRemotes = ViewBindings.findChildViewById(rootView, id);
      if (rvRemotes == null) {
        break missingId;
      }

      id = ViewIds.btnAddRemote;
      MaterialButton btnAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemote == null) {
        break missingId;
      }

      // The root cast comes after all thirteen children were found, so a root that is not a
      // ConstraintLayout fails only when every child is present.
      return new FragmentRemoteBinding((ConstraintLayout) rootView, ivBack, cancelSelectionButton, titleText, countText, ivFilter, ivSelectAll, ivDelete, menuButton, cvDelete, loadingView, emptyView, rvRemotes, btnAddRemote);
    }
    // Reached only by a break out of the labelled block. The local named missingId shares the
    // label's name, which compiles because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflate returns the layout's own root rather than parent.
    // Attaching is then done by addView.
    View root = inflater.inflate(LayoutRes.fragmentRemote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
