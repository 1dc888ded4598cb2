/*
 * Wraps the action card layout: inflate builds the view tree from LayoutRes.action_card, may add
 * it to a parent, and hands the root to bind. bind finds six required children by id and stores
 * them with the root in final fields, and it can also be called directly on a view inflated
 * elsewhere. If any child is absent, binding stops with a NullPointerException, so a returned
 * binding always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.button.MaterialButton;

public final class ActionCardBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActionCardBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonAction,
      @NonNull ImageView imageView1, @NonNull MaterialButton button2, @NonNull ImageView imageView2,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.root = root;
    this.buttonAction = buttonAction;
    this.imageView1 = imageView1;
    this.button2 = button2;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs, while parent still supplies layout params; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.buttonActionCard;
      // Setting id before each lookup means that after a break, id names the view that failed: if
      // imageActionCard1 is absent, the block exits with id equal to ViewIds.imageActionCard1 and
      // the later lookups never run.
      MaterialButton buttonAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = ViewIds.imageActionCard1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.imageActionCard2;
      // button2 is filled from the imageActionCard2 id and cast to MaterialButton, so that id must
      // stay on a MaterialButton in the layout or the cast throws ClassCastException.
      MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ViewIds.imageActionCardSFR;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.textActionCard;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.textActionCard1;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, and it runs only
      // once all six children were found.
      return new ActionCardBinding((ConstraintLayout) rootView, buttonAction, imageView1, button2,
          imageView2, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
