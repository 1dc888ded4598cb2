package quavozo;

import checks.NullChecks;
import providers.ValueFactory;

/**
 * Returns the TvBrandViewModel class name after a non-null check.
 */
public abstract class TvBrandViewModelResolver implements ValueFactory {
  public static String getClassName() {
    return (String) NullChecks.checkNotNull(TvBrandViewModelName.getClassName());
  }
}
