/*
 * v1_2 result carrying a single integer code, set once in the constructor.
 */
package app.login3;

import com.google.android.gms.internal.measurement.v1_2;

public final class StatusResult extends v1_2 {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }
}
