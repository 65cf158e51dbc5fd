/*
 * Function2 wrapper around one composable; opId decides which function receives it. Mode 0 goes to
 * contextBanner, 1 to AppTheme, 2 calls the composable itself, 3 goes to K.C_2.c, and any other
 * value goes to g0.h_2.b. The one-argument constructor fixes opId 2 and the two-argument one fixes
 * 4. The three-argument one takes opId explicitly and does not store its middle int.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppThemeKt;

public final class ComposeContentLambda implements Function2 {
    public final t0.c_2 composable;
    public final int opId;

    public ComposeContentLambda(t0.c_2 composable, int i, int opId) {
        this.opId = opId;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.opId) {
            case 0:
                l0.s_2 composer = (l0.s_2) p0;
                ((Integer) p1).intValue();
                // Apart from mode 2, each mode unboxes p1 and discards it, passing a fixed value
                // from l0.b_2.B instead of the caller's changed bits.
                ComposeStylesKt.contextBanner(this.composable, composer, l0.b_2.B(7));
                return Unit.INSTANCE;
            case 1:
                l0.s_2 composer2 = (l0.s_2) p0;
                ((Integer) p1).intValue();
                AppThemeKt.AppTheme(this.composable, composer2, l0.b_2.B(7));
                return Unit.INSTANCE;
            case 2:
                l0.s_2 composer3 = (l0.s_2) p0;
                int changed = (Integer) p1;
                // Same low-two-bit test as in BillingScreenContent: low bits equal to 2 take the
                // else branch.
                if (composer3.T(changed & 1, (changed & 3) != 2)) {
                    this.composable.i(composer3, 0);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            case 3:
                l0.s_2 composer4 = (l0.s_2) p0;
                ((Integer) p1).intValue();
                K.C_2.c(this.composable, composer4, l0.b_2.B(7));
                return Unit.INSTANCE;
            // Every opId above 3 reaches this branch, not only 4.
            default:
                float f = g0.h_2.a;
                float f2 = g0.h_2.a;
                l0.s_2 composer5 = (l0.s_2) p0;
                ((Integer) p1).intValue();
                g0.h_2.b(this.composable, composer5, l0.b_2.B(439));
                return Unit.INSTANCE;
        }
    }

    public ComposeContentLambda(t0.c_2 composable) {
        this.opId = 2;
        this.composable = composable;
    }

    public ComposeContentLambda(t0.c_2 composable, int i) {
        // The int parameter is ignored; opId is fixed at 4, which lands in the default branch of
        // invoke.
        this.opId = 4;
        float f = g0.h_2.a;
        float f2 = g0.h_2.a;
        this.composable = composable;
    }
}
