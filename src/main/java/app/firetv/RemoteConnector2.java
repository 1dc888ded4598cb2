/*
 * Picks one of two remote transports for a TV from its model code and forwards key presses to it.
 * getSeries reduces the model code to a series letter, isLegacyModel maps A to F series to the
 * legacy path, and connect stores that choice in legacy before starting either SamsungRemoteClient
 * or WebSocketSender. sendKey then routes each key by the stored flag, so connect must run first;
 * until it does, legacy is false and keys go to SamsungRemoteClient.
 */
package app.firetv;

import android.content.Context;

public class RemoteConnector2 {

    public static RemoteConnector2 instance;
    public static Context appContext;
    public String modelCode;
    public boolean legacy;

    /**
     * Every call overwrites the shared appContext, even when the singleton already exists, so
     * connect hands on the latest caller's context.
     */
    public static RemoteConnector2 getInstance(Context context) {
        appContext = context;
        if (instance == null) {
            instance = new RemoteConnector2();
        }
        return instance;
    }

    public void connect(String ipAddress, String deviceName, String modelCode) {

        // legacy is set before either client starts, so sendKey calls made during the connect
        // already take the matching path.
        this.legacy = isLegacyModel(modelCode);
        this.modelCode = modelCode;

        if(!this.legacy) {
            SamsungRemoteClient.getInstance().connect(appContext, deviceName, ipAddress);
        } else {
            WebSocketSender.getInstance().connect(ipAddress);
        }

    }

    // The series letter is the first non-digit after the two-character prefix of the model code
    public SeriesType getSeries(String model) {
        SeriesType series = SeriesType.UNKNOWN_SERIES;
        if (model != null && model.length() > 0) {
            try {
                model = model.replace("-", "");
                if (model.length() > 0) {
                    // A code shorter than two characters after the hyphen strip makes substring(2)
                    // throw, and the catch below turns that into UNKNOWN_SERIES.
                    String series2 = model.substring(2).replaceAll("\\d", "");
                    if (series2.length() > 0) {
                        // Example: "XY40D5000" has no hyphens, substring(2) gives "40D5000",
                        // removing digits leaves "D", and lowercase "d" yields D_SERIES; a letter
                        // with no branch below, such as "g", keeps UNKNOWN_SERIES.
                        model = series2.substring(0, 1).toLowerCase();
                        if (model.equals("a")) {
                            series = SeriesType.A_SERIES;
                        }
                        if (model.equals("b")) {
                            series = SeriesType.B_SERIES;
                        }
                        if (model.equals("c")) {
                            series = SeriesType.C_SERIES;
                        }
                        if (model.equals("d")) {
                            series = SeriesType.D_SERIES;
                        }
                        if (model.equals("e")) {
                            series = SeriesType.E_SERIES;
                        }
                        if (model.equals("f")) {
                            series = SeriesType.F_SERIES;
                        }
                        if (model.equals("h")) {
                            series = SeriesType.H_SERIES;
                        }
                        if (model.equals("j")) {
                            series = SeriesType.J_SERIES;
                        }
                        if (model.equals("k")) {
                            series = SeriesType.K_SERIES;
                        }
                        if (model.equals("m")) {
                            series = SeriesType.M_SERIES;
                        }
                        if (model.equals("q")) {
                            series = SeriesType.Q_SERIES;
                        }
                        if (model.equals("n")) {
                            series = SeriesType.N_SERIES;
                        }
                        if (model.equals("t")) {
                            series = SeriesType.T_SERIES;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return series;
    }

    // A to F series models are driven through the legacy socket sender
    public boolean isLegacyModel(String str) {
        SeriesType series = getSeries(str);
        return series == SeriesType.A_SERIES || series == SeriesType.B_SERIES || series == SeriesType.C_SERIES
                || series == SeriesType.D_SERIES || series == SeriesType.E_SERIES || series == SeriesType.F_SERIES;
    }

    public boolean getLegacy() {
        return legacy;
    }

    /**
     * Routes by the flag from the last connect; both clients hold the key and try to reconnect
     * when their link is not open.
     */
    public void sendKey(String key) {
        if (!legacy) {
            SamsungRemoteClient.getInstance().sendKey(key);
        } else {
            WebSocketSender.getInstance().sendKey(key);
        }
    }

}
