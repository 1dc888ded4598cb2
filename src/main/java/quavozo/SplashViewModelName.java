/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package quavozo;

public abstract class SplashViewModelName {
  public static String getClassName() {
    return "com.example.universaltvremote.presentation.viewmodel.SplashViewModel";
  }
}
