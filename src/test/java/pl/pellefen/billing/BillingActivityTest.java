/*
 * Checks that an account without a purchase can open the premium offers from the drawer, and that
 * buying there grants nothing. The test sets up a local premium server and a store catalogue with
 * one product, waits for the billing manager to settle on NoSubscription, and then builds the
 * launcher so its drawer reads that status. It clicks the billing row, opens the started
 * BillingActivity and reads its composed UI tree. Then it presses buy and checks that the offers
 * stay on screen, that the server got no confirmation and exactly two status requests, and that
 * the status has not changed.
 */
package pl.pellefen.billing;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.billing.BillingComponent;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import app.billing.BillingManager;
import app.drawer.BillingStatusItem;
import app.ui2.MainDrawerActivity;
import devserver.billing.PremiumServer;
import node.ComposeUiNode;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;
import runtime.CompositionImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class BillingActivityTest {
    /**
     * Depth-first search of the composed node tree. String.valueOf turns a null text into "null",
     * so a node without text matches only the literal "null".
     */
    static boolean shows(ComposeUiNode node, String text) {
        if (text.equals(String.valueOf(node.text))) return true;
        for (ComposeUiNode child : node.children) if (shows(child, text)) return true;
        return false;
    }

    @Test
    public void drawerPremiumItemOpensTheOffersWhileUnpaid() throws Exception {
        // Try-with-resources closes the premium server and then the session, even when an
        // assertion fails.
        try (SignIn s = SignIn.start(); PremiumServer premium = new PremiumServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("ggPremiumUrl", premium.url())
                    .putString("billingPurchaseProducts", "[{\"productId\":\"premium_year\",\"productType\":\"inapp\"}]").commit();
            // the store's catalogue: a one-time product
            ProductDetails year = new ProductDetails("premium_year", "inapp");
            year.oneTime = new g4.i_2();
            year.oneTime.a = "49,99 zł";
            year.oneTime.b = 49_990_000;
            year.oneTime.c = "PLN";
            BillingClient.setProductsForTest(java.util.List.of(year));
            // The manager comes from the component held for this signed-in activity, so the test
            // watches the same status object the app updates.
            BillingManager manager = ((BillingComponent) BillingComponent.HOLDER.get(s.signIn())).manager;
            // Polls up to 200 times, 50 ms apart (about 10 s), running the main looper each round
            // so that posted status updates are delivered.
            for (int i = 0; i < 200 && !(manager.status.getValue() instanceof NoSubscription); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // the drawer reads the checked status when it is built: the launcher opened again
            MainDrawerActivity launcher = (MainDrawerActivity) Robolectric.buildActivity(ContactListActivity.class).setup().get();
            ListView drawer = launcher.getDrawerListView();
            int row = 0;
            while (!(drawer.getItemAtPosition(row) instanceof BillingStatusItem)) row++;
            // The row must be enabled while unpaid, or else performItemClick would not start the
            // offers screen.
            assertTrue(drawer.getAdapter().isEnabled(row));
            drawer.performItemClick(null, row, row);
            ShadowLooper.idleMainLooper();
            // Builds the screen from the intent the launcher's click started, so it gets exactly
            // the extras the drawer put in.
            Activity billing = Robolectric.buildActivity(BillingActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 100 && premium.statusRequests.size() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The content view's first child carries the composition as its tag, and root() gives
            // the node tree that shows() searches.
            ComposeUiNode screen = ((CompositionImpl) ((ViewGroup) billing.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
            // the offers: the store's details of the product the configuration lists, with a buy action
            for (int i = 0; i < 100 && !shows(screen, "49,99 zł za premium_year"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(shows(screen, "49,99 zł za premium_year"));
            // buying is answered unpaid: the offers come back, nothing is granted or confirmed
            screen.findClickable(billing.getString(R.string.billing_buy)).click();
            ShadowLooper.idleMainLooper();
            assertTrue(shows(screen, "49,99 zł za premium_year"));
            assertTrue(premium.confirmations.isEmpty());
            // Both status requests carried the signed-in UIN, and pressing buy added none.
            assertEquals(Arrays.asList(SignIn.UIN, SignIn.UIN), premium.statusRequests);
            assertEquals(NoSubscription.INSTANCE, manager.status.getValue());
        }
    }
}
