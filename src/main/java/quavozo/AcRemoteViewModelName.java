/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package quavozo;

public abstract class AcRemoteViewModelName {
  public static String getClassName() {
    return "com.example.universaltvremote.presentation.viewmodel.AcRemoteViewModel";
  }
}
