package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import factories.DefaultFactories;

import managers.ActivityComponents;

/**
 * Base of the app's activity: builds the activity's component from the application's, runs the
 * component's injector for the activity before onCreate, and gives view models from the component's
 * factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponents componentManager;
    private boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!injectionDone) {
            injectionDone = true;
            Injectors.inject(generatedComponent(), this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
