package screens;

import com.example.universaltvremote.presentation.fragment.SplashFragment;

/**
 * Injects the members of a SplashFragment; the fragment or activity component implements it.
 */
public interface SplashInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
