package castingviewmodelnames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the MediaResourceViewModel class name after a non-null check.
 */
public abstract class MediaResourceViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(
        "com.example.universaltvremote.presentation.viewmodel.casting.MediaResourceViewModel");
  }
}
