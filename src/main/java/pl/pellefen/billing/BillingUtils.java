/*
 * Collects billing helpers. Two shared t0.c_2 lambda wrappers are built once. handleBillingStatus
 * reads the billing manager's status flow and passes a one-item list, with its callbacks, to
 * C2.e_2.b. It keeps values stored through the composer and rebuilds them only when their inputs
 * change. formatPeriod turns a PurchaseItem into a period label, taken from plural string
 * resources or the raw period or id. verifySignature checks base64 purchase data against an RSA
 * public key.
 */
package pl.pellefen.billing;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import l0.V_2;
import l0.r0_2;

public abstract class BillingUtils {
    /**
     * Built once at class load, so every reader shares the same instance.
     */
    public static final t0.c_2 purchaseScreenLambda = new t0.c_2(721148920, new g1.z_2(11, (byte) 0), false);
    public static final t0.c_2 purchaseSheetLambda = new t0.c_2(1326473078, new g1.z_2(12, (byte) 0), false);

    /**
     * When composer.T returns false, the body is skipped and composer.W runs instead. The changed
     * value is kept for the scope at the end.
     */
    public static final void handleBillingStatus(int changed, l0.s_2 composer) {
        composer.d0(-1507681738);
        if (composer.T(changed & 1, changed != 0)) {
            // The Context is needed to reach the BillingComponent holder that owns the billing
            // manager and its status flow.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Intrinsics.checkNotNullParameter(context, "context");
            B8.O_2 stateFlow = ((app.billing.BillingComponent) app.billing.BillingComponent.HOLDER.get(context)).manager.status;
            // The flow is passed to l0.b_2.k together with its current value, and the returned
            // holder's value is read as the status.
            BillingStatus billingStatus = (BillingStatus) l0.b_2.k(stateFlow, stateFlow.a.getValue(), Y7.j.a, composer, 0, 0).getValue();
            Intrinsics.checkNotNullParameter(billingStatus, "billingStatus");
            PurchaseUiItem param;
            // Each billing status selects the single item shown on the screen.
            if (billingStatus.equals(SubscriptionActive.INSTANCE)) {
                param = PremiumActiveItem.instance;
            } else if (billingStatus.equals(NoSubscription.INSTANCE)) {
                param = PremiumInactiveItem.instance;
            } else if (billingStatus.equals(BillingStatusLoading.INSTANCE) || (billingStatus instanceof CheckError) || (billingStatus instanceof ExternalCheckError) || (billingStatus instanceof ExternalConsumeError) || (billingStatus instanceof PurchaseOutcome)) {
                param = PurchaseOffersItem.instance;
            } else {
                // Any other BillingStatus type throws, so adding a status type needs a branch
                // here.
                throw new NoWhenBranchMatchedException();
            }
            boolean changedState = composer.f(billingStatus);
            Object o = composer.O();
            V_2 companion = l0.n_2.a;
            // The list is rebuilt only when composer.f reports a changed status or nothing has
            // been stored yet (the l0.n_2.a value). Otherwise the stored list from composer.O is
            // reused.
            if (changedState || o == companion) {
                v0.p_2 newItems = new v0.p_2();
                o = newItems;
                // The list is filled from a one-element array holding the chosen item.
                newItems.addAll((Collection) U7.j.u0(new PurchaseUiItem[]{param}));
                composer.m0(o);
            }
            v0.p_2 items = (v0.p_2) o;
            boolean changedItems = composer.f(items);
            Object o2 = composer.O();
            // The callback depends only on the list, so it is rebuilt only when the list changes.
            if (changedItems || o2 == companion) {
                o2 = new V.g_2(23, items);
                composer.m0(o2);
            }
            j8.c_2 callback = (j8.c_2) o2;
            // The single | makes both composer.f and composer.h run even when the first already
            // returned true. With || the second check would be skipped.
            boolean changedAny = composer.f(items) | composer.h(billingStatus);
            Object o3 = composer.O();
            if (changedAny || o3 == companion) {
                o3 = new f4.p_2(14, items, billingStatus);
                composer.m0(o3);
            }
            C2.e_2.b(items, null, null, callback, null, null, null, null, null, (j8.c_2) o3, composer, 0);
        } else {
            composer.W();
        }
        // The scope can be null, and then nothing is kept. Otherwise its d field gets a g1.z_2
        // built from changed.
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new g1.z_2(changed);
        }
    }

    // Builds a readable billing period label from the subscription period or the product id.
    public static String formatPeriod(Resources resources, PurchaseItem purchaseItem, boolean withNumber, boolean yearAsMonths) {
        // Boxed counts used as format arguments for getQuantityString.
        Integer three = 3;
        Integer six = 6;
        Integer twelve = 12;
        Integer one = 1;
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(purchaseItem, "purchaseItem");
        // Ordinal 0 is SUBSCRIPTION and reads subscriptionPeriod. Ordinal 1 is IN_APP_PRODUCT and
        // matches substrings of productId instead. A subscription with a null period therefore
        // ignores its productId.
        int ordinal = purchaseItem.type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // ProductType has exactly two constants, so this throw is reached only if another
                // constant is added.
                throw new NoWhenBranchMatchedException();
            }
            String productId = purchaseItem.productId;
            // The substring checks are case sensitive and run in the order 1month, 3months,
            // 6months, 1year. For example, "pro_3months" skips the first check and returns
            // quantity string 2131755011 for 3.
            if (productId != null && StringsKt.contains(productId, "1month", false)) {
                // withNumber picks resource 2131755011 formatted with the count. Without it,
                // resource 2131755009 is used with no format argument.
                if (withNumber) {
                    String quantityString = resources.getQuantityString(2131755011, 1, one);
                    Intrinsics.checkNotNull(quantityString);
                    return quantityString;
                }
                String quantityString = resources.getQuantityString(2131755009, 1);
                Intrinsics.checkNotNull(quantityString);
                return quantityString;
            }
            if (productId != null && StringsKt.contains(productId, "3months", false)) {
                String quantityString = resources.getQuantityString(2131755011, 3, three);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                return quantityString;
            }
            if (productId != null && StringsKt.contains(productId, "6months", false)) {
                String quantityString = resources.getQuantityString(2131755011, 6, six);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                return quantityString;
            }
            if (productId != null && StringsKt.contains(productId, "1year", false)) {
                // yearAsMonths wins over withNumber. For "x_1year" it returns resource 2131755011
                // with quantity 12, the same resource the month counts use.
                if (yearAsMonths) {
                    String quantityString = resources.getQuantityString(2131755011, 12, twelve);
                    Intrinsics.checkNotNull(quantityString);
                    return quantityString;
                }
                if (withNumber) {
                    String quantityString = resources.getQuantityString(2131755016, 1, one);
                    Intrinsics.checkNotNull(quantityString);
                    return quantityString;
                }
                String quantityString = resources.getQuantityString(2131755010, 1);
                Intrinsics.checkNotNull(quantityString);
                return quantityString;
            }
            // An id matching no pattern is shown as it is. A null or empty id falls through to
            // "-".
            if (productId != null && productId.length() != 0) {
                return productId;
            }
        } else {
            String period = purchaseItem.subscriptionPeriod;
            if (period != null) {
                // Periods are matched as exact ISO 8601 duration strings. A value such as "P2W"
                // matches no case and is returned as it is at the check below.
                switch (period) {
                    case "P1M": {
                        if (withNumber) {
                            String quantityString = resources.getQuantityString(2131755011, 1, one);
                            Intrinsics.checkNotNull(quantityString);
                            return quantityString;
                        }
                        String quantityString = resources.getQuantityString(2131755009, 1);
                        Intrinsics.checkNotNull(quantityString);
                        return quantityString;
                    }
                    case "P1Y": {
                        if (yearAsMonths) {
                            String quantityString = resources.getQuantityString(2131755011, 12, twelve);
                            Intrinsics.checkNotNull(quantityString);
                            return quantityString;
                        }
                        if (withNumber) {
                            String quantityString = resources.getQuantityString(2131755016, 1, one);
                            Intrinsics.checkNotNull(quantityString);
                            return quantityString;
                        }
                        String quantityString = resources.getQuantityString(2131755010, 1);
                        Intrinsics.checkNotNull(quantityString);
                        return quantityString;
                    }
                    case "P3M": {
                        String quantityString = resources.getQuantityString(2131755011, 3, three);
                        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                        return quantityString;
                    }
                    case "P6M": {
                        String quantityString = resources.getQuantityString(2131755011, 6, six);
                        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                        return quantityString;
                    }
                    default:
                        break;
                }
            }
            if (period != null && period.length() != 0) {
                return period;
            }
        }
        // Returned when the id or period is null or empty.
        return "-";
    }

    // Checks the signed purchase data against its signature using the base64 encoded RSA public key.
    public static boolean verifySignature(String base64PublicKey, String signedData, String signature) throws IOException {
        k8.j.e(signedData, "signedData");
        k8.j.e(signature, "signature");
        // Any empty argument returns false before the key is parsed, so nothing is thrown.
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64PublicKey) && !TextUtils.isEmpty(signature)) {
            PublicKey generatePublic;
            try {
                KeyFactory instance = KeyFactory.getInstance("RSA");
                // The key is base64 text (flag 0, the default alphabet) holding an X.509 encoded
                // RSA public key. A key that is not valid base64 makes Base64.decode throw
                // IllegalArgumentException, which this try does not catch.
                generatePublic = instance.generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, 0)));
                k8.j.d(generatePublic, "generatePublic(...)");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeySpecException e) {
                // A decodable key in the wrong format is reported to the caller as IOException
                // rather than as false.
                throw new IOException("Invalid key specification: " + e);
            }
            byte[] bytesSig;
            try {
                // A signature that is not valid base64 simply fails verification.
                bytesSig = Base64.decode(signature, 0);
                k8.j.d(bytesSig, "decode(...)");
            } catch (IllegalArgumentException ignored) {
                return false;
            }
            try {
                Signature verifier = Signature.getInstance("SHA1withRSA");
                verifier.initVerify(generatePublic);
                // The data bytes are taken with charset s8.a_2.a, so the signer must have used the
                // same encoding.
                byte[] bytes = signedData.getBytes(s8.a_2.a);
                k8.j.d(bytes, "getBytes(...)");
                verifier.update(bytes);
                if (verifier.verify(bytesSig)) {
                    return true;
                }
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeyException | SignatureException ignored) {
            }
        }
        return false;
    }
}
