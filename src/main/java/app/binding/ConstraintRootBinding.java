/*
 * Binds a layout that has no looked-up children: the inflated root is cast to ConstraintLayout and
 * stored twice, as root and as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutRes;

public final class ConstraintRootBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout content;

    public ConstraintRootBinding(ConstraintLayout root,
            ConstraintLayout content) {
        this.root = root;
        this.content = content;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConstraintRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the new view itself because attachToRoot is false; the optional addView follows.
        View root = inflater.inflate(LayoutRes.constraintRoot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintRootBinding bind(View rootView) {
        // Casting null would succeed, so without this check a null view would yield a binding with
        // null fields instead of failing at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout constrainedRoot = (ConstraintLayout) rootView;
        return new ConstraintRootBinding(constrainedRoot, constrainedRoot);
    }
}
