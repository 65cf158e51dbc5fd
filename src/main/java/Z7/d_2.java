/*
 * Subclass of a8.g_2 whose o passes the result to X1_2.A and then returns it unchanged.
 */
package Z7;

import a8.g_2;

import com.google.android.gms.internal.measurement.X1_2;

public final class d_2 extends g_2 {
    public d_2(Y7.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        X1_2.A(result);
        return result;
    }
}
