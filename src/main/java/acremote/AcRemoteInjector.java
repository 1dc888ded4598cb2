package acremote;

import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.ac.AcRemoteFragment;

/**
 * Injects the members of a AcRemoteFragment; the fragment or activity component implements it.
 */
public interface AcRemoteInjector {
    void injectAcRemoteFragment(AcRemoteFragment acRemoteFragment);
}
