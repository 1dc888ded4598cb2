package tvshared;

import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared.SaveRemoteFragment;

/**
 * Injects the members of a SaveRemoteFragment; the fragment or activity component implements it.
 */
public interface SaveRemoteInjector {
    void injectSaveRemoteFragment(SaveRemoteFragment saveRemoteFragment);
}
