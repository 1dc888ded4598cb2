package casting;

import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.MediaResourcesFragment;

/**
 * Injects the members of a MediaResourcesFragment; the fragment or activity component implements it.
 */
public interface MediaResourcesInjector {
    void injectMediaResourcesFragment(MediaResourcesFragment mediaResourcesFragment);
}
