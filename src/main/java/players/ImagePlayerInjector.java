package players;

import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.players.ImagePlayerFragment;

/**
 * Injects the members of a ImagePlayerFragment; the fragment or activity component implements it.
 */
public interface ImagePlayerInjector {
    void injectImagePlayerFragment(ImagePlayerFragment imagePlayerFragment);
}
