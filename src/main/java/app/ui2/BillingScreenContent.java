/*
 * Composable body with two modes chosen by opId. Mode 0 provides the ProfileContext from the
 * billing activity's accountState as localProfile and nests a mode 1 instance inside it. Mode 1
 * provides the Profile from userSession as localProfileState around further content. Each mode
 * runs its body only when composer.T(...) returns true, and calls composer.W() otherwise.
 */
package app.ui2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import l0.Z0_2;
import pl.pellefen.billing.BillingActivity;
import profile.Profile;
import profile.ProfileContext;

public final class BillingScreenContent implements Function2 {
    public final int opId;
    public final BillingActivity activity;

    public BillingScreenContent(BillingActivity billingActivity, int i) {
        this.opId = i;
        this.activity = billingActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.opId) {
            case 0:
                l0.s_2 composer = (l0.s_2) p0;
                int changed = (Integer) p1;
                // The second argument is false only when the low two bits of changed are exactly
                // 2. For example, changed 2 or 6 gives false, while 0, 1 or 3 give true.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Z0_2 localProfile = CompositionLocals.localProfile;
                    BillingActivity billingActivity = this.activity;
                    ProfileContext callbacks = (ProfileContext) ((Lazy) billingActivity.accountState).getValue();
                    // accountState must yield a non-null ProfileContext, or checkNotNull throws
                    // before anything is provided.
                    Intrinsics.checkNotNull(callbacks);
                    // The nested content is mode 1 of this class with the same activity, so the
                    // profile-state layer sits inside the profile-context layer.
                    l0.b_2.a(localProfile.a(callbacks), t0.h_2.d(74969970, new BillingScreenContent(billingActivity, 1), composer), composer, 56);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            // Every opId other than 0 takes this branch.
            default:
                l0.s_2 composer2 = (l0.s_2) p0;
                int changed2 = (Integer) p1;
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    l0.b_2.a(CompositionLocals.localProfileState.a((Profile) ((Lazy) this.activity.userSession).getValue()), t0.h_2.d(-1989798222, new g1.z_2(11, (byte) 0), composer2), composer2, 56);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
        }
    }
}
