package castingviewmodelnames;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ConnectableDeviceViewModel class name after a non-null check.
 */
public abstract class ConnectableDeviceViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(
        "com.example.universaltvremote.presentation.viewmodel.casting.ConnectableDeviceViewModel");
  }
}
