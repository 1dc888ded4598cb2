/*
 * Returns SaveRemoteViewModelName's class name after Dagger's Preconditions check, which rejects a
 * null result.
 */
package quavozo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SaveRemoteViewModelResolver implements Factory {
  public static String getClassName() {
    return (String) Preconditions.checkNotNullFromProvides(SaveRemoteViewModelName.getClassName());
  }
}
