package componentbuilders;

import androidx.fragment.app.Fragment;

import components.FragmentScopeComponent;

/**
 * Builds the component of one fragment.
 */
public interface FragmentScopeBuilder {
    FragmentScopeBuilder fragment(Fragment fragment);

    FragmentScopeComponent build();
}
