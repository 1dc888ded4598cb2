/*
 * Supplies an activity's dependency component, building it lazily from the builder exposed by the
 * activity's retained component and caching the result.
 */
package managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import componentbuilders.ActivityScopeBuilder;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds an activity's component, once, from the activity's retained component.
 */
public final class ActivityComponents implements GeneratedComponentManager<Object> {

    /** Implemented by the retained component. */
    public interface BuilderEntryPoint {
        ActivityScopeBuilder activityBuilder();
    }

    private final RetainedComponents retainedComponents;
    private final Provider<Object> component;

    public ActivityComponents(Activity activity) {
        this.retainedComponents = new RetainedComponents((ComponentActivity) activity);
        // DoubleCheck.provider runs the lambda at most once, on the first generatedComponent call,
        // and returns the same component afterward; the cast above requires the activity to be a
        // ComponentActivity.
        this.component = DoubleCheck.provider((Provider<Object>) () ->
                EntryPoints.get(retainedComponents, BuilderEntryPoint.class)
                        .activityBuilder().activity(activity).build());
    }

    @Override
    public Object generatedComponent() {
        return component.get();
    }
}
