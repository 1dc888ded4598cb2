// Stand-in for Connect SDK's ServiceCommandError (Connect SDK is not served on Maven Central).
// Written from the app's callers: the error a TV command or connection reports, with its message.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
