/*
 * v1_2 result carrying a single integer code, set once at construction.
 */
package app.login3;

import com.google.android.gms.internal.measurement.v1_2;

public final class ErrorResult extends v1_2 {
    public final int code;

    public ErrorResult(int code) {
        this.code = code;
    }
}
