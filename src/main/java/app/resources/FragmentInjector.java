package app.resources;

import com.example.universaltvremote.RokuFragment;

/**
 * Injects dependencies into a RokuFragment.
 */
public interface FragmentInjector {
    /**
     * Called from HiltFragmentBase.inject, whose injectionDone flag limits it to one call per
     * fragment instance.
     */
    void injectRokuFragment(RokuFragment fragment);
}
