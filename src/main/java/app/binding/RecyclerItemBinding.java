/*
 * Inflates LayoutRes.recyclerItem and binds its ConstraintLayout root and five children to final
 * fields: two ImageViews, a nested ConstraintLayout, a RecyclerView and a TextView. The root is
 * exposed as rootLayout through getRootLayout. Both inflate overloads end in bind, which finds
 * each child by ID in a fixed order and builds the holder only when all five exist. The
 * RecyclerView is held as a reference only; nothing here configures it.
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

public final class RecyclerItemBinding {

    /**
     * Set by bind to the view it received; getRootLayout returns this reference.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public RecyclerItemBinding(
            ConstraintLayout rootLayout,
            ImageView imageStart,
            ImageView imageEnd,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with a null parent, so the view stays unattached and its root layout_ attributes
     * are not turned into parent-specific layout params.
     */
    public static RecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so view is the inflated root that bind expects.
        // attachToParent true requires a non-null parent because of the addView call.
        View view = inflater.inflate(LayoutRes.recyclerItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing child throws here, possibly after the view has already been added to parent.
        return bind(view);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static RecyclerItemBinding bind(View rootView) {
        // The lookup order imageStart, imageEnd, contentLayout, recyclerView, titleText decides
        // which ID is reported when several are missing, since id is reassigned before each
        // lookup.
        int id = ViewIds.recyclerItemImageStart;
        ImageView imageStart = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (imageStart != null) {
            id = ViewIds.recyclerItemImageEnd;
            ImageView imageEnd = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageEnd != null) {
                id = ViewIds.recyclerItemContentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ViewIds.recyclerItemRecyclerView;
                    // A view with this ID that is not a RecyclerView throws ClassCastException
                    // rather than counting as missing.
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ViewIds.recyclerItemTitleText;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // The root cast runs last, so a root of another type throws
                            // ClassCastException only when all five children were found.
                            return new RecyclerItemBinding(
                                    (ConstraintLayout) rootView,
                                    imageStart,
                                    imageEnd,
                                    contentLayout,
                                    recyclerView,
                                    titleText);
                        }
                    }
                }
            }
        }
        // Example: imageStart and imageEnd found, contentLayout null, so id is
        // recyclerItemContentLayout and its resource name goes into the message.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
