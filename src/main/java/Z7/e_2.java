/*
 * Works like d_2, but extends a8.c_2 and also takes an i_2 context. Its o passes the result to
 * X1_2.A and returns it unchanged.
 */
package Z7;

import Y7.i_2;
import a8.c_2;

import com.google.android.gms.internal.measurement.X1_2;

public final class e_2 extends c_2 {
    @Override
    public final Object o(Object result) {
        X1_2.A(result);
        return result;
    }

    public e_2(Y7.d_2 completion, i_2 context) {
        super(completion, context);
    }

}
