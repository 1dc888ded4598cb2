/*
 * Static setters assign an AdManager and a RemoteFragmentHelper directly to a
 * RemoteConnectionsFragment's fields, and each call overwrites whatever value the field held.
 */
package connection;

import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection.RemoteConnectionsFragment;
import helpers.RemoteFragmentHelper;
import prefs.AdManager;

/**
 * Field injection into RemoteConnectionsFragment:
 * the component hands in preferences and connectorHandler.
 */
public abstract class RemoteConnectionsFields {

    public static void setStore(RemoteConnectionsFragment fragment, AdManager store) {
        fragment.preferences = store;
    }

    /**
     * A null helper is stored as it is, because nothing here checks it.
     */
    public static void setHelper(RemoteConnectionsFragment fragment, RemoteFragmentHelper helper) {
        fragment.connectorHandler = helper;
    }
}
