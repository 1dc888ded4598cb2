// Stand-in for Connect SDK's ServiceCommandError (Connect SDK is not served on Maven Central).
// Written from the app's callers: the error a TV command or connection reports, with its message.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
