package componentbuilders;

import android.app.Activity;

import components.ActivityScopeComponent;

/**
 * Builds the component of one activity.
 */
public interface ActivityScopeBuilder {
    ActivityScopeBuilder activity(Activity activity);

    ActivityScopeComponent build();
}
