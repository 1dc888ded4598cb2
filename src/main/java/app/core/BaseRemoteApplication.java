package app.core;

import android.app.Application;

import com.example.universaltvremote.core.RemoteApplication;

import appcontext.AppContextModule;

import generated.Casts;
import generated.ComponentManagerHolder;

import managers.ComponentManager;
import managers.ComponentSupplier;

public abstract class BaseRemoteApplication
        extends Application
        implements ComponentManagerHolder {

    /**
     * The supplier builds the application component over this application's context.
     * ComponentManager decides when it runs.
     */
    private final ComponentManager componentHolder =
            new ComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return ApplicationComponent.builder()
                            .setModule(new AppContextModule(BaseRemoteApplication.this))
                            .build();
                }
            });

    private boolean initialized = false;

    public final ComponentManager getComponentHolder() {
        return componentHolder;
    }

    /**
     * The generated component must implement ApplicationInjector, and this must be a
     * RemoteApplication.
     */
    public void injectIfNeeded() {
        // The flag is set before injecting, so a nested call does not inject twice.
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(((RemoteApplication) Casts.cast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection happens before Application.onCreate runs.
        injectIfNeeded();
        super.onCreate();
    }
}
