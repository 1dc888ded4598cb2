/*
 * Builds a holder of final references to the buttonPanel layout's root and eight child views, so
 * callers reach them without repeated lookups. Either inflate overload creates the view tree from
 * LayoutRes.buttonPanel and passes it to bind. bind finds each child by its ID in a fixed order
 * and constructs the holder only when all eight are present. bind can also be called on its own
 * for a tree inflated elsewhere. The holder keeps no state beyond the references set once in the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class ButtonPanelBinding {

    /**
     * bind sets this to the view it was given, cast to ConstraintLayout; getRoot returns the same
     * reference.
     */
    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    /**
     * Looked up with ViewIds.buttonPanelHeaderLayout.
     */
    public final ConstraintLayout editRemote;

    /**
     * Looked up with ViewIds.buttonPanelFooterLayout.
     */
    public final ConstraintLayout deleteRemote;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * Looked up with ViewIds.buttonPanelIconThree.
     */
    public final ImageView closeEdit;

    public final TextView labelOne;

    public final TextView labelTwo;

    /**
     * Arguments are matched by position. editRemote and deleteRemote, the three icons and the
     * two labels each share a type, so a swapped order compiles silently.
     */
    public ButtonPanelBinding(
            ConstraintLayout root,
            MaterialButton actionButton,
            ConstraintLayout editRemote,
            ConstraintLayout deleteRemote,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView closeEdit,
            TextView labelOne,
            TextView labelTwo) {
        this.root = root;
        this.actionButton = actionButton;
        this.editRemote = editRemote;
        this.deleteRemote = deleteRemote;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.closeEdit = closeEdit;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent, so the root is left unattached and its layout_ attributes have
     * no parent to build layout params from. The caller must add it to a hierarchy itself.
     */
    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the inflated root rather than parent.
        // Passing parent still lets the root's layout params be built for that parent type.
        View view = inflater.inflate(LayoutRes.buttonPanel, parent, false);
        if (attachToParent) {
            // Adding by hand gives the attached result while view still points at the inflated
            // root that bind needs. attachToParent true with a null parent fails here.
            parent.addView(view);
        }
        // If a child is missing, bind throws after the view may already have been added to parent.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static ButtonPanelBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so a null result leaves id naming that
        // view for the message below. Example: actionButton and editRemote found, deleteRemote
        // null, and id is buttonPanelFooterLayout when control falls out of the nested ifs.
        int id = ViewIds.buttonPanelActionButton;
        // A view with this ID that is not a MaterialButton throws ClassCastException; only a null
        // result counts as missing.
        MaterialButton actionButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ViewIds.buttonPanelHeaderLayout;
            ConstraintLayout editRemote = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (editRemote != null) {
                id = ViewIds.buttonPanelFooterLayout;
                ConstraintLayout deleteRemote = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                if (deleteRemote != null) {
                    id = ViewIds.buttonPanelIconOne;
                    ImageView iconOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (iconOne != null) {
                        id = ViewIds.buttonPanelIconTwo;
                        ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (iconTwo != null) {
                            id = ViewIds.buttonPanelIconThree;
                            ImageView closeEdit = (ImageView) ViewFinder.findChildViewById(rootView, id);
                            if (closeEdit != null) {
                                id = ViewIds.buttonPanelLabelOne;
                                TextView labelOne = (TextView) ViewFinder.findChildViewById(rootView, id);
                                if (labelOne != null) {
                                    id = ViewIds.buttonPanelLabelTwo;
                                    TextView labelTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
                                    if (labelTwo != null) {
                                        // rootView is cast only after every child is found, so a
                                        // root that is not a ConstraintLayout throws
                                        // ClassCastException here rather than the missing-view
                                        // error.
                                        return new ButtonPanelBinding(
                                                (ConstraintLayout) rootView,
                                                actionButton,
                                                editRemote,
                                                deleteRemote,
                                                iconOne,
                                                iconTwo,
                                                closeEdit,
                                                labelOne,
                                                labelTwo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name and throws Resources.NotFoundException if id is not a known
        // resource.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
