/*
 * Static setters the fragment's component calls to write its two dependencies straight into
 * ConnectableDevicesFragment's fields; they must run before the fragment uses connectorHandler or
 * myPreferences.
 */
package connection;

import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection.ConnectableDevicesFragment;
import helpers.RemoteFragmentHelper;
import prefs.AdManager;

/**
 * Field injection into ConnectableDevicesFragment:
 * the component hands in connectorHandler and myPreferences.
 */
public abstract class ConnectableDevicesFields {

    public static void setHelper(ConnectableDevicesFragment fragment, RemoteFragmentHelper helper) {
        fragment.connectorHandler = helper;
    }

    public static void setStore(ConnectableDevicesFragment fragment, AdManager store) {
        fragment.myPreferences = store;
    }
}
