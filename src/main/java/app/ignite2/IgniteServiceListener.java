/*
 * Callbacks for a service connection and its binder, connection failure, authentication with a
 * token or an error message, and onOdtUnsupported.
 */
package app.ignite2;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {
    void onIgniteServiceConnected(ComponentName name, IBinder service);
    void onIgniteServiceConnectionFailed(String errorMessage);
    void onIgniteServiceAuthenticated(String token);
    void onIgniteServiceAuthenticationFailed(String errorMessage);
    void onOdtUnsupported();
}
