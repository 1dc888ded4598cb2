package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the LanguagesViewModel class name after a non-null check.
 */
public abstract class LanguagesViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(LanguagesViewModelName.getClassName());
  }
}
