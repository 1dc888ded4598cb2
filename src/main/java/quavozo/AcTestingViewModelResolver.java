package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the AcTestingViewModel class name after a non-null check.
 */
public abstract class AcTestingViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(AcTestingViewModelName.getClassName());
  }
}
