package mainactivity;

import com.example.universaltvremote.presentation.activity.MainActivity;
import store.AppStore;

/**
 * Field injection into MainActivity: the component hands in localeHelper.
 */
public abstract class MainActivityFields {

    public static void setStore(MainActivity activity, AppStore store) {
        activity.localeHelper = store;
    }
}
