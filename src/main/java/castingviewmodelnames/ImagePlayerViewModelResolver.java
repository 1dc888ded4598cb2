package castingviewmodelnames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ImagePlayerViewModel class name after a non-null check.
 */
public abstract class ImagePlayerViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(
        "com.example.universaltvremote.presentation.viewmodel.casting.ImagePlayerViewModel");
  }
}
