package castingviewmodelnames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the AudioVideoPlayerViewModel class name after a non-null check.
 */
public abstract class AudioVideoPlayerViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(
        "com.example.universaltvremote.presentation.viewmodel.casting.AudioVideoPlayerViewModel");
  }
}
