/*
 * Inflates LayoutRes.listHeader and gathers its ConstraintLayout root and four children into final
 * fields: an ImageView, a nested ConstraintLayout, a RecyclerView and a TextView. The inflate
 * overloads pass the new tree to bind. bind finds each child by ID and builds the holder only when
 * all four exist. The RecyclerView is only referenced; no adapter or layout manager is set here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import views.ViewFinder;

public final class ListHeaderBinding {

    /**
     * Set by bind to the view it was given; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final ImageView thumbnail;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public ListHeaderBinding(
            ConstraintLayout root,
            ImageView thumbnail,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            TextView titleText) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent, so the root is unattached and gets no parent-derived layout params.
     */
    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent. The view is added after inflation and
        // before bind checks the children, so a failed bind can leave it attached.
        View view = inflater.inflate(LayoutRes.listHeader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static ListHeaderBinding bind(View rootView) {
        // id is set before each lookup so the message below names the view whose lookup returned
        // null.
        int id = ViewIds.listHeaderThumbnail;
        ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (thumbnail != null) {
            id = ViewIds.listHeaderContentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.listHeaderRecyclerView;
                // A view with this ID that is not a RecyclerView throws ClassCastException rather
                // than counting as missing.
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = ViewIds.listHeaderTitleText;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The root cast runs last and throws ClassCastException if the root is not
                        // a ConstraintLayout.
                        return new ListHeaderBinding(
                                (ConstraintLayout) rootView,
                                thumbnail,
                                contentLayout,
                                recyclerView,
                                titleText);
                    }
                }
            }
        }
        // Example: thumbnail and contentLayout found, recyclerView null, so id is
        // listHeaderRecyclerView here.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
