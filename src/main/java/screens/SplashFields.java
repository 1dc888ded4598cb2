package screens;

import com.example.universaltvremote.presentation.fragment.SplashFragment;
import prefs.AdManager;

/**
 * Field injection into SplashFragment: the component hands in preferences.
 */
public abstract class SplashFields {

    public static void setStore(SplashFragment fragment, AdManager store) {
        fragment.preferences = store;
    }
}
