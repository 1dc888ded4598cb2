package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The lookup the bindings run for each required view: a descendant of root with the given id, or
 * null. The root itself is never matched. The four names are the forms the bindings call it by.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static View find(View root, int id) {
        return findChildViewById(root, id);
    }
}
