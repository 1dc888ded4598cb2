package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the IrRemoteTestingViewModel class name after a non-null check.
 */
public abstract class IrRemoteTestingViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(IrRemoteTestingViewModelName.getClassName());
  }
}
