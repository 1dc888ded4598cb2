package connection;

import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.connection.RemoteConnectionsFragment;

/**
 * Injects the members of a RemoteConnectionsFragment; the fragment or activity component implements it.
 */
public interface RemoteConnectionsInjector {
    void injectRemoteConnectionsFragment(RemoteConnectionsFragment remoteConnectionsFragment);
}
