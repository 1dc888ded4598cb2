/*
 * Binds the four children of the input dialog layout to final typed fields. bind looks up each
 * required child in turn and throws with the resource name of the first missing one. The inflate
 * methods build the tree from LayoutRes.inputDialog and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class InputDialogBinding {
  public final ConstraintLayout root;

  /**
   * Filled from the ViewIds.negativeButton lookup.
   */
  public final MaterialButton cancelButton;

  /**
   * Filled from the ViewIds.positiveButton lookup.
   */
  public final MaterialButton okButton;

  public final EditText inputField;

  public final TextView messageText;

  public InputDialogBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton cancelButton, @NonNull MaterialButton okButton, @NonNull EditText inputField, @NonNull TextView messageText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.inputField = inputField;
    this.messageText = messageText;
  }

  /**
   * Never returns null: a missing child leads to the throw, and a child found with the wrong class
   * fails at its cast with a ClassCastException.
   */
  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int i = ViewIds.negativeButton;
    MaterialButton cancelButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
    if (cancelButton != null) {
      i = ViewIds.positiveButton;
      MaterialButton okButton = (MaterialButton)ViewFinder.findChildView(rootView, i);
      if (okButton != null) {
        i = ViewIds.inputField;
        EditText inputField = (EditText)ViewFinder.findChildView(rootView, i);
        if (inputField != null) {
          i = ViewIds.messageText;
          TextView messageText = (TextView)ViewFinder.findChildView(rootView, i);
          if (messageText != null) {
            // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or
            // this cast throws.
            return new InputDialogBinding((ConstraintLayout)rootView, cancelButton, okButton, inputField, messageText);
          }
        }
      }
    }
    String str = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; when attachToParent is
    // true, parent must be non-null for the addView call.
    View view = inflater.inflate(LayoutRes.inputDialog, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
