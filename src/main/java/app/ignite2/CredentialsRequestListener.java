/*
 * Callbacks reporting either a device id and nonce, or an error message.
 */
package app.ignite2;

public interface CredentialsRequestListener {
    void onCredentialsRequestSuccess(String deviceId, String nonce);
    void onCredentialsRequestFailed(String errorMessage);
}
