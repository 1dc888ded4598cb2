/*
 * Returns AcTestingViewModelName's class name after Dagger's Preconditions check, which rejects a
 * null result.
 */
package quavozo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AcTestingViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(AcTestingViewModelName.getClassName());
  }
}
