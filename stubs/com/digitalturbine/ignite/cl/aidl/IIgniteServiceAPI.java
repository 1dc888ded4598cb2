// Stand-in for the Ignite service's AIDL interface (the Ignite SDK is not served). The app only
// holds a reference to it (app.ignite.IgniteSession), so it declares no calls.
package com.digitalturbine.ignite.cl.aidl;

import android.os.IInterface;

public interface IIgniteServiceAPI extends IInterface {
}
