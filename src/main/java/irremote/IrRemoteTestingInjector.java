package irremote;

import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.irRemote.IrRemoteTestingFragment;

/**
 * Injects the members of a IrRemoteTestingFragment; the fragment or activity component implements it.
 */
public interface IrRemoteTestingInjector {
    void injectIrRemoteTestingFragment(IrRemoteTestingFragment irRemoteTestingFragment);
}
