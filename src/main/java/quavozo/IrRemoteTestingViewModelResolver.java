/*
 * Returns IrRemoteTestingViewModelName's class name after Dagger's Preconditions check, which
 * rejects a null result.
 */
package quavozo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class IrRemoteTestingViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(IrRemoteTestingViewModelName.getClassName());
  }
}
