/*
 * Exposes DefaultFactories.FactorySource's package-private constructor through a public static
 * method, passing the view-model name set and component builder straight through.
 */
package factories;

import java.util.Set;

import componentbuilders.ViewModelScopeBuilder;

/**
 * Makes the factory source of an activity component.
 */
public final class FactorySources {

    public static DefaultFactories.FactorySource create(Set<String> viewModelNames,
                                                        ViewModelScopeBuilder builder) {
        return new DefaultFactories.FactorySource(viewModelNames, builder);
    }

    private FactorySources() {}
}
