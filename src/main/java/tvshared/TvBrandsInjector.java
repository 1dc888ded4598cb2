package tvshared;

import com.example.universaltvremote.presentation.fragment.home.viewpager.remotes.Tv.Shared.TvBrandsFragment;

/**
 * Injects the members of a TvBrandsFragment; the fragment or activity component implements it.
 */
public interface TvBrandsInjector {
    void injectTvBrandsFragment(TvBrandsFragment tvBrandsFragment);
}
