package screens;

import com.example.universaltvremote.presentation.fragment.SplashFragment;
import store.AppStore;

/**
 * Field injection into SplashFragment: the component hands in preferences.
 */
public abstract class SplashFields {

    public static void setStore(SplashFragment fragment, AppStore store) {
        fragment.preferences = store;
    }
}
