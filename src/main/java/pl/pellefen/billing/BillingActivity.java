package pl.pellefen.billing;

import Cb.o0_2;
import Cb.s0_2;

import android.os.Bundle;

public final class BillingActivity extends s0_2 {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        d.d_2.a(this, new t0.c_2(-2027470798, new o0_2(this, 0), true));
        // Skipped when restoring state, so recreation does not repeat the call.
        if (bundle == null) {
            ((q9.l_2) q9.l_2.b.a(this)).a.d();
        }
    }
}
