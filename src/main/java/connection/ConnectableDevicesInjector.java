package connection;

import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection.ConnectableDevicesFragment;

/**
 * Injects the members of a ConnectableDevicesFragment; the fragment or activity component implements it.
 */
public interface ConnectableDevicesInjector {
    void injectConnectableDevicesFragment(ConnectableDevicesFragment connectableDevicesFragment);
}
