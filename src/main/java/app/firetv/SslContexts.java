/*
 * Builds SSLContext objects whose single trust manager, TrustAllManager, performs no certificate
 * checks. createTrustAllContext obtains a context for the given protocol name and passes it to
 * initTrustAll, which installs that manager; SamsungRemoteClient uses the result for its WebSocket
 * factory.
 */
package app.firetv;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public abstract class SslContexts {

    public static SSLContext createTrustAllContext(String protocol)
            throws NoSuchAlgorithmException {
        return initTrustAll(SSLContext.getInstance(protocol));
    }

    public static SSLContext initTrustAll(SSLContext context) {
        TrustManager[] trustManagers = new TrustManager[]{new TrustAllManager()};
        try {
            // Null key managers mean no client certificate is offered and null randomness selects
            // the platform default; a KeyManagementException is rethrown unchecked so callers
            // declare only NoSuchAlgorithmException.
            context.init(null, trustManagers, null);
        } catch (KeyManagementException e) {
            throw new RuntimeException("Failed to initialize an SSLContext.", e);
        }
        return context;
    }

    // Accepts every certificate chain without checking it
    public static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain,
                                       String authType) {
            // No-op
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain,
                                       String authType) {
            // No-op
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }

    }

}
