package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the AcRemoteViewModel class name after a non-null check.
 */
public abstract class AcRemoteViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(AcRemoteViewModelName.getClassName());
  }
}
