/*
 * Returns SplashViewModelName's class name after Dagger's Preconditions check, which rejects null.
 */
package quavozo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SplashViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(SplashViewModelName.getClassName());
  }
}
