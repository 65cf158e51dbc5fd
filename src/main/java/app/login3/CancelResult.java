/*
 * Stateless v1_2 result with one shared INSTANCE, so callers can match it by reference.
 */
package app.login3;

import com.google.android.gms.internal.measurement.v1_2;

public final class CancelResult extends v1_2 {
    public static final CancelResult INSTANCE;

    static {
        INSTANCE = new CancelResult();
    }
}
