package shared;

import com.example.universaltvremote.presentation.fragment.home.viewpager.shared.FilteredRemotesFragment;

/**
 * Injects the members of a FilteredRemotesFragment; the fragment or activity component implements it.
 */
public interface FilteredRemotesInjector {
    void injectFilteredRemotesFragment(FilteredRemotesFragment filteredRemotesFragment);
}
