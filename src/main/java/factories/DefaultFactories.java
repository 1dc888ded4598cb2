package factories;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import componentbuilders.ViewModelScopeBuilder;

import dagger.hilt.EntryPoints;

/**
 * The default view-model factories of activities and fragments: view models the component lists
 * come from it, all others from the default factory they are given.
 */
public final class DefaultFactories {

    /** Implemented by the activity component. */
    public interface ActivityEntryPoint {
        FactorySource activityFactorySource();
    }

    /** Implemented by the fragment component. */
    public interface FragmentEntryPoint {
        FactorySource fragmentFactorySource();
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                               ViewModelProvider.Factory delegate) {
        return EntryPoints.get(activity, ActivityEntryPoint.class).activityFactorySource().create(delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
                                                               ViewModelProvider.Factory delegate) {
        return EntryPoints.get(fragment, FragmentEntryPoint.class).fragmentFactorySource().create(delegate);
    }

    /**
     * The class names of the component's view models and the builder of their components.
     */
    public static final class FactorySource {
        private final Set<String> viewModelNames;
        private final ViewModelScopeBuilder builder;

        FactorySource(Set<String> viewModelNames, ViewModelScopeBuilder builder) {
            this.viewModelNames = viewModelNames;
            this.builder = builder;
        }

        public ViewModelProvider.Factory create(ViewModelProvider.Factory delegate) {
            return new ViewModelFactories(viewModelNames, delegate, builder);
        }
    }

    private DefaultFactories() {}
}
