/*
 * Holds one zero-argument supplier and uses it in one of four ways, chosen by kind. Kind 0 runs
 * the supplier for its side effect. Kind 1 returns its result as a D0.b_2. Kind 2 passes its
 * numeric result as a float to the argument's b method. Any other kind writes the value to a
 * builder. Every branch except kind 1 returns y_2.a.
 */
package app.motion;

import E0.F_2;

import T7.y_2;

import d1.k_2;
import d1.s_2;
import d1.u_2;
import d1.v_2;

// Several small callbacks built on one supplier; the kind selects which one runs.
public final class ActionDispatcher implements j8.c_2 {
    /**
     * Picks the branch in e. Every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final j8.a_2 action;

    public ActionDispatcher(j8.a_2 action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0: {
                final D0.b_2 offset = (D0.b_2) obj;
                final j8.a_2 action = this.action;
                // Only this branch tolerates a null action. The other branches call it without a
                // check.
                if (action != null) {
                    action.a();
                }
                return y_2.a;
            }

            case 1: {
                final t1.c_2 density = (t1.c_2) obj;
                return (D0.b_2) this.action.a();
            }

            case 2:
                ((F_2) obj).b(((Number) this.action.a()).floatValue());
                return y_2.a;

            default: {
                // Reports the supplied value (0 when NaN) as progress range semantics.
                final k_2 builder = (k_2) obj;
                final Object obj_0 = this.action.a();
                Float okValue = null;
                // A NaN result leaves okValue null, so oldValue becomes 0. For example, a supplied
                // 0.4 gives 0.4, and NaN gives 0.
                if (!Float.isNaN(((Number) obj_0).floatValue())) {
                    okValue = (Float) obj_0;
                }
                final float oldValue = okValue != null ? okValue.floatValue() : 0.0F;
                final d1.g_2 outcome = new d1.g_2(oldValue, new p8.a_2(1.0F));
                q8.d_2[] properties = u_2.a;
                v_2 key = s_2.c;
                q8.d_2 property = u_2.a[1];
                // The outcome pairs oldValue with an object built from 1.0F, and s_2.c writes that
                // pair into the builder.
                key.a(builder, outcome);
                return y_2.a;
            }
        }
    }
}
