package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the SaveRemoteViewModel class name after a non-null check.
 */
public abstract class SaveRemoteViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(SaveRemoteViewModelName.getClassName());
  }
}
