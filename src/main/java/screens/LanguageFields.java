package screens;

import app.tracks.LanguageAdapter;
import com.example.universaltvremote.presentation.fragment.LanguageFragment;
import prefs.AdManager;

/**
 * Field injection into LanguageFragment: the component hands in adapter and adManager.
 */
public abstract class LanguageFields {

    public static void setAdapter(LanguageFragment fragment, LanguageAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setStore(LanguageFragment fragment, AdManager store) {
        fragment.setAdManager(store);
    }
}
