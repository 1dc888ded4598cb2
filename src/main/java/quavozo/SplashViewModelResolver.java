package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the SplashViewModel class name after a non-null check.
 */
public abstract class SplashViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(SplashViewModelName.getClassName());
  }
}
