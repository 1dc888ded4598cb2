// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served on Maven Central):
// the type of a generated binding, which hands out its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
