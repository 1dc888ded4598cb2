package mainactivity;

import com.example.universaltvremote.presentation.activity.MainActivity;
import prefs.AdManager;

/**
 * Field injection into MainActivity: the component hands in localeHelper.
 */
public abstract class MainActivityFields {

    public static void setStore(MainActivity activity, AdManager store) {
        activity.localeHelper = store;
    }
}
