/*
 * Binds the tabs screen: inflate creates the layout and bind resolves six required children, among
 * them a TabLayout and a ViewPager2, storing them with the root. bind reuses the buttonBack,
 * cardView and constraintLayout5 ids that DetailBinding reads, each found under its own rootView.
 * A missing child ends binding with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.google.android.material.tabs.TabLayout;

public final class TabsScreenBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageButton connection;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsScreenBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull TextView textView, @NonNull ImageButton connection,
      @NonNull ConstraintLayout layout1, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.back = back;
    this.textView = textView;
    this.connection = connection;
    this.layout1 = layout1;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutRes.tabs_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Fields do not follow ID names: back comes from ID connection, and connection comes
      // from ID imageButton. Keep each ID's view type when editing the layout, or the cast throws
      // ClassCastException.
      id = ViewIds.buttonBack;
      // In the code, back is read from the buttonBack id, and textView, a TextView, from the
      // cardView id.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.imageButton;
      // connection is read from imageButton and must be an ImageButton there.
      ImageButton connection = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (connection == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout5;
      // layout1 reads constraintLayout5, the same id DetailBinding stores in its own layout1
      // field.
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // The pager is the last check, so a failure here means all five earlier views were found.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only in a layout that is otherwise
      // complete.
      return new TabsScreenBinding((ConstraintLayout) rootView, back, textView, connection,
          layout1, tabLayout, viewPager);
    }
    // id holds the constant of the failing check, for example ViewIds.tabLayout if the tab strip
    // is absent, and getResourceName turns it into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
