/*
 * Collects the header, two buttons, input field, avatar image and error text of the edit-form
 * layout into one object. inflate builds the tree from LayoutRes.editForm and hands the root to
 * bind. bind checks six ids one after another and constructs the binding only when all are found.
 * Otherwise it reports the first absent id through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import views.ViewFinder;

public final class EditFormBinding {

    public final ConstraintLayout root;

    public final TextView headerText;

    public final MaterialButton cancelButton;

    /**
     * Holds the button found under ViewIds.formConfirmButton.
     */
    public final MaterialButton con;

    public final EditText inputField;

    public final ImageFilterView avatarImage;

    /**
     * Holds the text view found under ViewIds.formError.
     */
    public final TextView txtError;

    public EditFormBinding(ConstraintLayout root,
            TextView headerText,
            MaterialButton cancelButton,
            MaterialButton con,
            EditText inputField,
            ImageFilterView avatarImage,
            TextView txtError) {
        this.root = root;
        this.headerText = headerText;
        this.cancelButton = cancelButton;
        this.con = con;
        this.inputField = inputField;
        this.avatarImage = avatarImage;
        this.txtError = txtError;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static EditFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.editForm, parent, false);
        // Requires a non-null parent when attachToParent is true; the no-parent overload avoids
        // this branch by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditFormBinding bind(View rootView) {
        // Tracks the id of the lookup in progress; if, say, formInput is absent, the three earlier
        // views are found, id becomes formInput, and formAvatar and formError are never looked up.
        int id;
        id = ViewIds.formHeader;
        TextView headerText = (TextView) ViewFinder.findView(rootView, id);
        if (headerText != null) {
            id = ViewIds.formCancelButton;
            MaterialButton cancelButton = (MaterialButton) ViewFinder.findView(rootView, id);
            if (cancelButton != null) {
                id = ViewIds.formConfirmButton;
                MaterialButton con = (MaterialButton) ViewFinder.findView(rootView, id);
                if (con != null) {
                    id = ViewIds.formInput;
                    EditText inputField = (EditText) ViewFinder.findView(rootView, id);
                    if (inputField != null) {
                        id = ViewIds.formAvatar;
                        ImageFilterView avatarImage = (ImageFilterView) ViewFinder.findView(rootView, id);
                        if (avatarImage != null) {
                            id = ViewIds.formError;
                            TextView txtError = (TextView) ViewFinder.findView(rootView, id);
                            if (txtError != null) {
                                // The casts assume the layout's declared classes: a view under one
                                // of these ids of another type throws ClassCastException rather
                                // than the missing-view error.
                                return new EditFormBinding((ConstraintLayout) rootView, headerText, cancelButton, con, inputField, avatarImage, txtError);
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
