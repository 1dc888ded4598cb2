package mainactivity;

import com.example.universaltvremote.presentation.activity.MainActivity;

/**
 * Injects the members of a MainActivity; the fragment or activity component implements it.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
