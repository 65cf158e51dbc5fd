/*
 * Stateless v1_2 result with a single shared INSTANCE, so callers can match it by reference.
 */
package app.login3;

import com.google.android.gms.internal.measurement.v1_2;

public final class SuccessResult extends v1_2 {
    public static final SuccessResult INSTANCE;

    static {
        INSTANCE = new SuccessResult();
    }
}
