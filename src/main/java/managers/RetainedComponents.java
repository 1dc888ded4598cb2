package managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import componentbuilders.RetainedScopeBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Keeps an activity's retained component in a view model of that activity, so the component
 * outlives configuration changes; it is built once from the application's component and its
 * retained lifecycle is cleared with the view model.
 */
public final class RetainedComponents implements GeneratedComponentManager<Object> {

    /** Implemented by the application component. */
    public interface BuilderEntryPoint {
        RetainedScopeBuilder activityComponentBuilder();
    }

    /** Implemented by the retained component. */
    public interface LifecycleEntryPoint {
        ActivityRetainedLifecycle retainedLifecycle();
    }

    private final Provider<Object> component;

    public RetainedComponents(ComponentActivity activity) {
        this.component = DoubleCheck.provider((Provider<Object>) () ->
                new ViewModelProvider(activity, new HolderFactory(activity))
                        .get(Holder.class).component);
    }

    @Override
    public Object generatedComponent() {
        return component.get();
    }

    /** The view model that holds the retained component. */
    public static final class Holder extends ViewModel {
        final Object component;

        Holder(Object component) {
            this.component = component;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            ((RetainedLifecycleImpl) EntryPoints.get(component, LifecycleEntryPoint.class)
                    .retainedLifecycle()).dispatchOnCleared();
        }
    }

    private static final class HolderFactory implements ViewModelProvider.Factory {
        private final Object application;

        HolderFactory(ComponentActivity activity) {
            this.application = Contexts.getApplication(activity.getApplicationContext());
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return (T) new Holder(EntryPoints.get(application, BuilderEntryPoint.class)
                    .activityComponentBuilder().stateHolder(new RetainedStateHolder(extras)).build());
        }
    }
}
