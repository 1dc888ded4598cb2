package base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import factories.DefaultFactories;

import managers.FragmentComponents;

/**
 * Base of the app's fragments: builds the fragment's component from its activity's, runs the
 * component's injector for the fragment on attach, and gives view models from the component's factory.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    private volatile FragmentComponents componentManager;
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injectionDone) {
            injectionDone = true;
            Injectors.inject(generatedComponent(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
