/*
 * Lists the series letters that getSeries recognizes plus UNKNOWN_SERIES; allSeries returns a new
 * array on each call holding the same constants in declaration order, which places Q before N.
 */
package app.firetv;

public enum SeriesType {
    UNKNOWN_SERIES,
    A_SERIES,
    B_SERIES,
    C_SERIES,
    D_SERIES,
    E_SERIES,
    F_SERIES,
    H_SERIES,
    J_SERIES,
    K_SERIES,
    M_SERIES,
    Q_SERIES,
    N_SERIES,
    T_SERIES;

    public static SeriesType[] allSeries() {
        return new SeriesType[]{
                UNKNOWN_SERIES,
                A_SERIES,
                B_SERIES,
                C_SERIES,
                D_SERIES,
                E_SERIES,
                F_SERIES,
                H_SERIES,
                J_SERIES,
                K_SERIES,
                M_SERIES,
                Q_SERIES,
                N_SERIES,
                T_SERIES
        };
    }

}
