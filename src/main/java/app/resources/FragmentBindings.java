/*
 * Overwrites a RokuFragment's preferences field with the given AdManager, null included, and does
 * nothing else.
 */
package app.resources;

import com.example.universaltvremote.RokuFragment;

import prefs.AdManager;

/**
 * Field injection into RokuFragment.
 */
public abstract class FragmentBindings {

    public static void bindRemoteController(RokuFragment fragment, AdManager preferences) {
        fragment.preferences = preferences;
    }
}
