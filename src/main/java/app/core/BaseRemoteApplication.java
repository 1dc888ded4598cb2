/*
 * Application base that owns the application component and injects the application once at
 * startup. Its component manager builds the component through ApplicationComponent.builder, with
 * an ApplicationContextModule over this instance. generatedComponent always delegates to that
 * manager, and onCreate calls injectIfNeeded before Application.onCreate.
 */
package app.core;

import android.app.Application;

import com.example.universaltvremote.core.RemoteApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseRemoteApplication
        extends Application
        implements GeneratedComponentManager<Object> {

    /**
     * The supplier builds the application component over this application's context.
     * ApplicationComponentManager decides when it runs.
     */
    private final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return ApplicationComponent.builder()
                            .setModule(new ApplicationContextModule(BaseRemoteApplication.this))
                            .build();
                }
            });

    /**
     * Guards injectIfNeeded so injectApplication runs at most once per application instance.
     */
    private boolean initialized = false;

    public final ApplicationComponentManager getComponentHolder() {
        return componentHolder;
    }

    /**
     * The cast holds because the built component extends ViewModelComponent, which implements
     * ApplicationInjector. The flag is set before the call, so a call that throws is not retried.
     */
    public void injectIfNeeded() {
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) generatedComponent()).injectApplication(((RemoteApplication) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
