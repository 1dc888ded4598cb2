package managers;

import androidx.fragment.app.Fragment;

import componentbuilders.FragmentScopeBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds a fragment's component, once, from the component of the activity that hosts it.
 */
public final class FragmentComponents implements GeneratedComponentManager<Object> {

    /** Implemented by the activity component. */
    public interface BuilderEntryPoint {
        FragmentScopeBuilder fragmentBuilder();
    }

    private final Provider<Object> component;

    public FragmentComponents(Fragment fragment) {
        this.component = DoubleCheck.provider((Provider<Object>) () ->
                EntryPoints.get(fragment.getHost(), BuilderEntryPoint.class)
                        .fragmentBuilder().fragment(fragment).build());
    }

    @Override
    public Object generatedComponent() {
        return component.get();
    }
}
