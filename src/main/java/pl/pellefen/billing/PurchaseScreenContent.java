package pl.pellefen.billing;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda object for list items: it takes an item, a composer and change flags. kind 0 calls
 * PremiumScreen, and any other kind calls SubscriptionStatus. Each gets a function built from the
 * shared items list and kept through the composer.
 */
public final class PurchaseScreenContent implements j8.f_2 {
    /**
     * Only 0 selects PremiumScreen; every other value goes to the default branch.
     */
    public final int kind;
    public final v0.p_2 items;

    public PurchaseScreenContent(v0.p_2 items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object c(Object value, Object composerValue, Object changedValue) {
        int kind = this.kind;
        PurchaseUiItem item = (PurchaseUiItem) value;
        l0.s_2 composer = (l0.s_2) composerValue;
        int changed = (Integer) changedValue;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(item, "it");
                // The item is null-checked but not used otherwise. (changed & 0x11) != 16 is false
                // only when bit 4 is set and bit 0 clear, for example changed = 16.
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    v0.p_2 snapshotStateList = this.items;
                    boolean changedItems = composer.f(snapshotStateList);
                    Object objFunc = composer.O();
                    // The l4.a_2 function is rebuilt only when the list changes or nothing is
                    // stored yet.
                    if (changedItems || objFunc == l0.n_2.a) {
                        objFunc = new l4.a_2(4, snapshotStateList);
                        composer.m0(objFunc);
                    }
                    app.premium.ui2.PremiumScreenComponents.PremiumScreen((j8.a_2) objFunc, composer, 0);
                } else {
                    composer.W();
                }
                return T7.y_2.a;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "it");
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    // The default branch also checks the Context, so a new Context rebuilds the
                    // E9.I_2 function even when the list is the same.
                    boolean changedContext = composer.h(context);
                    v0.p_2 snapshotStateList = this.items;
                    boolean changedItems = composer.f(snapshotStateList);
                    Object objFunc = composer.O();
                    if (changedContext || changedItems || objFunc == l0.n_2.a) {
                        objFunc = new E9.I_2(context, snapshotStateList);
                        composer.m0(objFunc);
                    }
                    app.premium.ui2.PremiumScreenComponents.SubscriptionStatus((j8.a_2) objFunc, null, composer, 0);
                } else {
                    composer.W();
                }
                return T7.y_2.a;
            }
        }
    }
}
