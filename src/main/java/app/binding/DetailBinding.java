/*
 * Binds the detail screen: inflate creates the layout under an optional parent and passes its root
 * to bind, which resolves fifteen required children in a fixed order and stores them with the
 * root. One child is an included layout, so bind hands it to FrameContainerBinding.bind and keeps
 * the nested binding rather than a raw view. The first absent view, in check order, ends binding
 * with a NullPointerException naming its id, and no partial DetailBinding is ever built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class DetailBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView cardView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageView buttonDetail;

  @NonNull
  public final ImageView buttonDetail1;

  @NonNull
  public final LottieAnimationView imageView1;

  /**
   * Nested binding for the included frame container; its own fields give access to the views
   * inside that include.
   */
  @NonNull
  public final FrameContainerBinding includedBinding;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialCardView layout3;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textDetail1;

  @NonNull
  public final TextView textDetail2;

  @NonNull
  public final TextView textDetail3;

  /**
   * Argument order must match the field list; several parameters share a type, so a swap compiles
   * but binds the wrong view.
   */
  public DetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView buttonBack,
      @NonNull TextView cardView, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layout1, @NonNull ImageFilterView imageView,
      @NonNull ImageView buttonDetail, @NonNull ImageView buttonDetail1,
      @NonNull LottieAnimationView imageView1,
      @NonNull FrameContainerBinding includedBinding,
      @NonNull MaterialCardView cardView2, @NonNull MaterialCardView layout3,
      @NonNull TextView textDetail, @NonNull TextView textDetail1, @NonNull TextView textDetail2,
      @NonNull TextView textDetail3) {
    this.root = root;
    this.buttonBack = buttonBack;
    this.cardView = cardView;
    this.layout = layout;
    this.layout1 = layout1;
    this.imageView = imageView;
    this.buttonDetail = buttonDetail;
    this.buttonDetail1 = buttonDetail1;
    this.imageView1 = imageView1;
    this.includedBinding = includedBinding;
    this.cardView2 = cardView2;
    this.layout3 = layout3;
    this.textDetail = textDetail;
    this.textDetail1 = textDetail1;
    this.textDetail2 = textDetail2;
    this.textDetail3 = textDetail3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root that bind casts, and
    // attach afterward only when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.buttonBack;
      ImageView buttonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      // The field named cardView is a TextView from the cardView id, while the MaterialCardView
      // fields come from the layout and layout4 ids further down.
      TextView cardView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.cl_frame_container;
      // layout is read from cl_frame_container and layout1 from constraintLayout5, and both must
      // remain ConstraintLayouts.
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout5;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageFilterView imageView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.imagenCard;
      // buttonDetail and buttonDetail1 come from imagenCard and imagenCard1, and the animation
      // view imageView1 comes from imagenCardFavorite.
      ImageView buttonDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = ViewIds.imagenCard1;
      ImageView buttonDetail1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail1 == null) {
        break missingId;
      }

      id = ViewIds.imagenCardFavorite;
      LottieAnimationView imageView1 =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.incontainerfragment;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups and throws its own
      // NullPointerException naming an inner id, so a broken include is reported even when a later
      // outer view is also absent; it also casts the included view to ConstraintLayout.
      FrameContainerBinding binding_incontainerfragment = FrameContainerBinding.bind(includedBinding);

      id = ViewIds.layout;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = ViewIds.layout4;
      MaterialCardView layout3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = ViewIds.textDetail;
      TextView textDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = ViewIds.textDetail1;
      TextView textDetail1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDetail1 == null) {
        break missingId;
      }

      id = ViewIds.textDetail2;
      TextView textDetail2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDetail2 == null) {
        break missingId;
      }

      id = ViewIds.textDetail3;
      TextView textDetail3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDetail3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups and the nested bind succeed, and the root must be a
      // ConstraintLayout for the cast.
      return new DetailBinding((ConstraintLayout) rootView, buttonBack, cardView, layout, layout1,
          imageView, buttonDetail, buttonDetail1, imageView1, binding_incontainerfragment, cardView2,
          layout3, textDetail, textDetail1, textDetail2, textDetail3);
    }
    // id still holds the constant set just before the failing check, for example ViewIds.layout4
    // when layout3 was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
