package factories;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import componentbuilders.ViewModelScopeBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Creates a view model the component lists (by class name) through a new view-model component,
 * which gets the view model's saved state and a lifecycle cleared with the view model; any other
 * view model comes from the delegate.
 */
public final class ViewModelFactories implements ViewModelProvider.Factory {

    /** Implemented by the view-model component: providers keyed by view-model class name. */
    public interface EntryPoint {
        Map<String, Provider<ViewModel>> viewModelProviders();

        Map<String, Object> assistedProviders();
    }

    private final Set<String> viewModelNames;
    private final ViewModelProvider.Factory delegate;
    private final ViewModelScopeBuilder builder;

    public ViewModelFactories(Set<String> viewModelNames, ViewModelProvider.Factory delegate,
                              ViewModelScopeBuilder builder) {
        this.viewModelNames = viewModelNames;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!viewModelNames.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        Object component = builder
                .viewModelStoreOwner(SavedStateHandleSupport.createSavedStateHandle(extras))
                .viewModelModule(lifecycle)
                .build();
        T viewModel = modelClass.cast(EntryPoints.get(component, EntryPoint.class)
                .viewModelProviders().get(modelClass.getName()).get());
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return viewModel;
    }
}
