package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for the loading bar included in the frame container. The bar has no child the code
 * reads, so the binding holds only its root.
 */
public final class IncludeBarBinding {
  @NonNull
  public final View root;

  public IncludeBarBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    return new IncludeBarBinding(rootView);
  }
}
