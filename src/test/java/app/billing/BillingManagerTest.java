/*
 * Checks that premium status ends in an external check error when the premium server cannot be
 * reached. Otherwise the status is left stuck loading.
 */
package app.billing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import devserver.billing.PremiumServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.billing.BillingStatusLoading;
import pl.pellefen.billing.ExternalCheckError;

import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class BillingManagerTest {
    @Test
    public void unreachablePremiumServerLeavesPremiumLocked() throws Exception {
        try (SignIn s = SignIn.start()) {
            // The server is created only to obtain an address, then closed before sign-in, so
            // nothing listens there.
            PremiumServer gone = new PremiumServer();
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("ggPremiumUrl", gone.url()).commit();
            gone.close();
            BillingManager manager = ((BillingComponent) BillingComponent.HOLDER.get(s.signIn())).manager;
            // Polls up to 600 × 50 ms, about 30 seconds, while the status is still
            // BillingStatusLoading, idling the main looper each pass.
            for (int i = 0; i < 600 && manager.status.getValue() == BillingStatusLoading.INSTANCE; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(manager.status.getValue() instanceof ExternalCheckError);
        }
    }
}
