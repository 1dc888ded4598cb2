/*
 * One method through which a component injects RemoteApplication members.
 */
package app.core;

import com.example.universaltvremote.core.RemoteApplication;

public interface ApplicationInjector {
    void injectApplication(RemoteApplication remoteApplication);
}
