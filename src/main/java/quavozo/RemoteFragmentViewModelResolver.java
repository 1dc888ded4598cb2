package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the RemoteFragmentViewModel class name after a non-null check.
 */
public abstract class RemoteFragmentViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(RemoteFragmentViewModelName.getClassName());
  }
}
