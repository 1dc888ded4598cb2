package players;

import com.example.universaltvremote.presentation.fragment.home.viewpager.mirroringScreen.casting.players.AudioVideoPlayerFragment;

/**
 * Injects the members of a AudioVideoPlayerFragment; the fragment or activity component implements it.
 */
public interface AudioVideoPlayerInjector {
    void injectAudioVideoPlayerFragment(AudioVideoPlayerFragment audioVideoPlayerFragment);
}
