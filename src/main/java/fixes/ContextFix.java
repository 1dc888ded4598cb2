package fixes;

import android.content.Context;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

/**
 * Whether an injected fragment keeps handing out its context after it is detached: only when the
 * application component binds the flag true.
 */
public final class ContextFix {

    /** Implemented by the application component; holds at most one flag. */
    public interface EntryPoint {
        Set<Boolean> fixFlags();
    }

    public static boolean isDisabled(Context context) {
        Set<Boolean> flags = EntryPoints.get(Contexts.getApplication(context.getApplicationContext()),
                EntryPoint.class).fixFlags();
        return !flags.isEmpty() && flags.iterator().next();
    }

    private ContextFix() {}
}
