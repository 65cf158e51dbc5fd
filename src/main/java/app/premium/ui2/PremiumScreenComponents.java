/*
 * Jetpack Compose functions for a premium purchase screen: PremiumScreen gets BillingViewModel,
 * merges its two product flows into one list state and keeps visibility and message state, then
 * shows the products section and, when the message is non-empty, a promo banner. ProductsSection
 * places ProductsList, which tracks a selected index, lists products, and shows a summary, a buy
 * button and footer texts for the selected item. The billing dialog, label and subscription-status
 * functions are standalone pieces. Every function builds a bitmask from its arguments to choose
 * between running its body and calling composer.W(), then stores a restart object that captures
 * its arguments and the original changed value.
 */
package app.premium.ui2;

import B8.J_2;
import B8.O_2;

import app.billing.ui.BillingLambda;
import C.L0_2;
import C.M_2;

import E0.q_2;

import G.U_2;
import G.W_2;
import G.n_2;
import G.t_2;

import I6.u0_2;

import K.H_2;

import app.gallery.ContentLambda2;
import app.gallery.SelectionBarContent;

import T7.y_2;

import U7.l_2;

import V0.B_2;
import V0.i_2;

import W0.k0_2;

import a0.F_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.v1_2;

import g0.A0_2;
import g0.V1_2;
import g0.V2_2;
import g0.e0;
import g0.e2_2;
import g0.f0_2;
import g0.m3_2;
import g0.n3_2;
import g0.s3_2;
import g0.t3_2;
import g0.u2;

import g1.z_2;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;

import k8.u_2;
import k8.v_2;

import l0.V_2;
import l0.Y0;
import l0.Z0_2;
import l0.b0;
import l0.g0_2;
import l0.n0_2;
import l0.r0_2;
import l0.s_2;

import app.ui2.CompositionLocals;

import pl.pellefen.billing.BillingStatus;
import pl.pellefen.billing.BillingUtils;
import pl.pellefen.billing.PurchaseItem;
import pl.pellefen.preferences.NoBackupPreferences;

import app.billing.BillingManager;
import app.billing.BillingViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import profile.Profile;

import u0.k_2;

import x0.o_2;
import x0.r_2;

/**
 * Holds shared content constants plus stateless functions; all state lives in values cached
 * through the composer or passed in as state objects, so nothing here is per-instance.
 */
public abstract class PremiumScreenComponents {
    /**
     * Each constant is built once at class load and reused on every call: lambda1 by
     * BillingContent, lambda2, lambda10 and lambda5 by the three labels, lambda3 by
     * ProductsSection, lambda4 as the buy button content, lambda7 by the promo banner, lambda8 by
     * StatusText.
     */
    public static final t0.c_2 lambda1 = new t0.c_2(1152012590, new z_2(15, (byte) 0), false);
    public static final t0.c_2 lambda2 = new t0.c_2(-50183786, new z_2(16, (byte) 0), false);
    public static final t0.c_2 lambda3 = new t0.c_2(-2095217327, new z_2(17, (byte) 0), false);
    public static final t0.c_2 lambda4 = new t0.c_2(1949862784, new La.b_2(7), false);
    public static final t0.c_2 lambda5 = new t0.c_2(-1252905759, new z_2(18, (byte) 0), false);
    public static final t0.c_2 lambda6 = new t0.c_2(-207333451, new La.b_2(8), false);
    public static final t0.c_2 lambda7 = new t0.c_2(-668500677, new z_2(19, (byte) 0), false);
    public static final t0.c_2 lambda8 = new t0.c_2(-415518182, new z_2(20, (byte) 0), false);
    public static final t0.c_2 lambda9 = new t0.c_2(-1234485185, new La.b_2(9), false);
    public static final t0.c_2 lambda10 = new t0.c_2(-1098093024, new z_2(21, (byte) 0), false);
    /**
     * Refers to the very same instance as lambda6, so either name yields identical content.
     */
    public static final t0.c_2 buttonContent = lambda6;

    /**
     * The modifier argument is never read in the running branch; the body always uses o_2.b and
     * only the skip path hands the caller's modifier back.
     */
    public static final void BoxedLabel(r_2 modifier, s_2 composer, int changed) {
        composer.d0(2079691889);
        // ORing in 6 fills the first parameter slot without inspecting modifier; with changed 0
        // dirty becomes 6, and 6 & 3 = 2, so the second argument to composer.T is false.
        int dirty = changed | 6;
        r_2 resultModifier;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Z0_2 colorSchemeLocal = f0_2.a;
            // Container colour comes from the colour scheme's y field and content colour from z;
            // the same content colour fills three slots of the colours object.
            long containerColor = ((e0) composer.j(colorSchemeLocal)).y;
            long contentColor = ((e0) composer.j(colorSchemeLocal)).z;
            float elevation = n3_2.b;
            m3_2 colors = n3_2.b(containerColor, 0L, contentColor, contentColor, contentColor, composer, 34);
            g0.r_2.a(lambda2, null, null, elevation, null, colors, composer, 54);
            resultModifier = o_2.b;
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // The restart object receives resultModifier, not the argument, plus the original
            // changed value; tag 3 here, 5 in SecondaryLabel and 4 in TertiaryLabel lets one class
            // route back to the right function.
            scope.d = new n_2(resultModifier, changed, 3);
        }
    }

    /**
     * Same shape as BoxedLabel, but coloured from the scheme's F and q fields with lambda10 as
     * content.
     */
    public static final void SecondaryLabel(r_2 modifier, s_2 composer, int changed) {
        composer.d0(-80809797);
        int dirty = changed | 6;
        r_2 resultModifier;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Z0_2 colorSchemeLocal = f0_2.a;
            long containerColor = ((e0) composer.j(colorSchemeLocal)).F;
            long contentColor = ((e0) composer.j(colorSchemeLocal)).q;
            float elevation = n3_2.b;
            m3_2 colors = n3_2.b(containerColor, 0L, contentColor, contentColor, contentColor, composer, 34);
            g0.r_2.a(lambda10, null, null, elevation, null, colors, composer, 54);
            resultModifier = o_2.b;
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new n_2(resultModifier, changed, 5);
        }
    }

    public static final void ShowBillingDialog(BillingStatus billingStatus, s_2 composer, int changed) {
        composer.d0(494682494);
        // Slot bits 1-2 hold 4 when composer.f(billingStatus) is true and 2 otherwise, ORed over
        // whatever the caller sent.
        int dirty = (composer.f(billingStatus) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            // The activity comes from a composition local and must be present;
            // Intrinsics.checkNotNull throws NullPointerException if it is null, before anything
            // is cached.
            Object activityObject = composer.j(d.e_2.a);
            Intrinsics.checkNotNull(activityObject);
            Activity activity = (Activity) activityObject;
            // Only the billingStatus slot is kept; passing it on as BillingContent's changed makes
            // (changed & 6) non-zero there, so BillingContent reuses this result instead of
            // testing the status again, while its supplier slot stays 0 and is tested afresh.
            int statusDirty = dirty & 0xe;
            // The action is rebuilt when the activity differs or the status slot equals 4; with a
            // status slot of 2 and the same activity, the stored action survives.
            boolean invalid = composer.h(activity) | statusDirty == 4;
            Object cachedAction = composer.O();
            V_2 empty = l0.n_2.a;
            if (invalid || cachedAction == empty) {
                cachedAction = new A.z_2(25, billingStatus, activity);
                composer.m0(cachedAction);
            }
            j8.a_2 action = (j8.a_2) cachedAction;
            // The supplier wraps the action, so it is rebuilt whenever a new action object was
            // just stored; both also get built on the first pass, when the stored value is the
            // empty marker.
            boolean actionChanged = composer.f(action);
            Object cachedSupplier = composer.O();
            if (actionChanged || cachedSupplier == empty) {
                cachedSupplier = new B.h_2(action, 7);
                composer.m0(cachedSupplier);
            }
            BillingContent(billingStatus, (j8.a_2) cachedSupplier, null, composer, statusDirty);
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new L0_2(changed, 16, billingStatus);
        }
    }

    /**
     * Wraps the status and supplier into a content lambda and places it with lambda1; like the
     * labels, the modifier argument is replaced by o_2.b in the running branch.
     */
    public static final void BillingContent(BillingStatus billingStatus, j8.a_2 supplier, r_2 modifier, s_2 composer, int changed) {
        composer.d0(-787198350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(billingStatus) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Supplier is tested only when the caller left bits 0x30 clear, and 0x180 marks the
        // modifier slot as settled without looking at it.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.h(supplier) ? 32 : 16) : dirty) | 0x180;
        r_2 resultModifier;
        // Mask 0x93 covers bit 0 plus the low bit of each of three slots; 146 = 2 + 16 + 128. With
        // an unchanged status (2), unchanged supplier (16) and the forced modifier bit (128),
        // dirty & 0x93 equals 146 and the flag is false.
        if (composer.T(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            t0.c_2 content = t0.h_2.d(-785191677, new BillingLambda(6, billingStatus, supplier), composer);
            resultModifier = o_2.b;
            e2_2.a(resultModifier, lambda1, null, null, null, 0, 0L, 0L, null, content, composer, 805306422, 508);
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // Tag 14 selects this function inside the shared restart class; the original changed
            // is passed, not fullDirty.
            scope.d = new B.g_2(billingStatus, supplier, resultModifier, changed, 14);
        }
    }

    public static final void TertiaryLabel(r_2 modifier, s_2 composer, int changed) {
        composer.d0(307927612);
        int dirty = changed | 6;
        r_2 resultModifier;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Z0_2 colorSchemeLocal = f0_2.a;
            long containerColor = ((e0) composer.j(colorSchemeLocal)).F;
            long contentColor = ((e0) composer.j(colorSchemeLocal)).q;
            float elevation = n3_2.b;
            m3_2 colors = n3_2.b(containerColor, 0L, contentColor, contentColor, contentColor, composer, 34);
            g0.r_2.a(lambda5, null, null, elevation, null, colors, composer, 54);
            resultModifier = o_2.b;
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new n_2(resultModifier, changed, 4);
        }
    }

    /**
     * Shows a dialog built from messageState: a dismiss action, confirm button and text all bound
     * to the same state, with lambda7 as the fixed slot content.
     */
    public static final void ShowPromoBanner(b0 messageState, s_2 composer, int changed) {
        composer.d0(1881089648);
        int dirty = changed | (composer.f(messageState) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            // Bit value 4 in the first slot forces a new dismiss action; otherwise the stored one
            // is reused after the first pass.
            boolean messageChanged = (dirty & 0xe) == 4;
            Object cachedDismiss = composer.O();
            if (messageChanged || cachedDismiss == l0.n_2.a) {
                cachedDismiss = new A0_2(messageState, 4);
                composer.m0(cachedDismiss);
            }
            j8.a_2 onDismiss = (j8.a_2) cachedDismiss;
            // Confirm button and text use the same StateLambda class with tags 11 and 12, each
            // reading messageState; tag 13 below is its restart form.
            t0.c_2 confirmButton = t0.h_2.d(-232980296, new app.samples.compose.StateLambda(messageState, 11), composer);
            t0.c_2 text = t0.h_2.d(1904463933, new app.samples.compose.StateLambda(messageState, 12), composer);
            V1_2.a(onDismiss, confirmButton, null, null, lambda7, null, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1597488, 16300);
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.samples.compose.StateLambda(messageState, changed, 13);
        }
    }

    /**
     * Chooses one of two card composables by selected, each given a ProductCardContent with the
     * same arguments and a branch tag (0 selected, 1 not), so one class renders both variants.
     */
    public static final void ProductPriceRow(PurchaseItem purchaseItem, boolean selected, NumberFormat numberFormat, j8.c_2 onSelect, g0_2 maxHeight, r_2 modifier, s_2 composer, int changed) {
        composer.d0(-1934996342);
        // Five argument slots use 4/2, 32/16, 256/128, 2048/1024 and 16384/8192; 0x30000 marks the
        // modifier slot settled.
        int dirty = changed | (composer.h(purchaseItem) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(numberFormat) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)
                | (composer.f(maxHeight) ? 16384 : 8192) | 0x30000;
        r_2 resultModifier;
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the 'unchanged' bit of every slot; 0x30000
        // always supplies the 65536 bit, so only the five tested arguments and bit 0 can make the
        // flag true.
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            o_2 companion = o_2.b;
            if (selected) {
                composer.c0(1575299780);
                // The selected card gets an extra argument built from the scheme's primary field
                // a, passed to u0_2.a with 2; the unselected card has no such argument.
                V1_2.p(companion, null, null, null, u0_2.a(2, ((e0) composer.j(f0_2.a)).a),
                        t0.h_2.d(651972891, new ProductCardContent(purchaseItem, selected, numberFormat, maxHeight, onSelect, 0), composer), composer, 196614, 14);
                // Each branch opens a group with its own key and closes it before leaving, so the
                // two card variants never share slots.
                composer.q(false);
            } else {
                composer.c0(1575767632);
                V1_2.f(companion, null, null, null, t0.h_2.d(1152103051, new ProductCardContent(purchaseItem, selected, numberFormat, maxHeight, onSelect, 1), composer), composer, 24582, 14);
                composer.q(false);
            }
            resultModifier = companion;
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // The restart captures resultModifier (o_2.b after a run), so a restart sees the same
            // modifier the body used.
            scope.d = new ContentLambda2(purchaseItem, selected, numberFormat, onSelect, maxHeight, resultModifier, changed);
        }
    }

    /**
     * Lays out a column with a bottom-aligned row of price and currency, then the billing period;
     * colours follow selected.
     */
    public static final void ProductPriceText(PurchaseItem productDetails, boolean selected, NumberFormat numberFormat, g0_2 selectedPurchaseItem, r_2 modifier, s_2 composer, int changed) {
        composer.d0(2024840034);
        int dirty = changed | (composer.h(productDetails) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(numberFormat) ? 256 : 128) | (composer.f(selectedPurchaseItem) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The holder argument's int value is turned by the object from k0_2.h into the size
            // passed to the modifier, after 8 and 16 padding, so every card that shares one holder
            // gets the same value.
            r_2 sizedModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.i(modifier, 8, 16),
                    ((t1.c_2) composer.j(k0_2.h)).M(selectedPurchaseItem.g()), 0.0F, 2);
            // Bits 0x1c00 are the holder's slot; equal to 2048 means the holder itself was
            // reported as different, so the layout callback built from it is recreated.
            boolean stateChanged = (dirty & 0x1c00) == 2048;
            Object cachedLayout = composer.O();
            if (stateChanged || cachedLayout == l0.n_2.a) {
                cachedLayout = new B9.d_2(2, selectedPurchaseItem);
                composer.m0(cachedLayout);
            }
            r_2 columnModifier = androidx.compose.ui.layout.a_2.e(sizedModifier, (j8.c_2) cachedLayout);
            x0.h_2 centerHorizontally = x0.c_2.n;
            // Column arrangement G.j.c with horizontal centring; the price row and period text
            // below become its children.
            t_2 columnPolicy = G.s_2.a(G.j.c, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = x0.a_2.c(composer, columnModifier);
            i_2.a8.getClass();
            B_2 nodeFactory = V0.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            V0.g_2 setMeasurePolicy = V0.h_2.e;
            l0.b_2.y(setMeasurePolicy, columnPolicy, composer);
            V0.g_2 setLocals = V0.h_2.d;
            l0.b_2.y(setLocals, locals, composer);
            V0.g_2 setKeyHash = V0.h_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                r4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            V0.g_2 setModifier = V0.h_2.c;
            l0.b_2.y(setModifier, materialized, composer);
            Resources resources = (Resources) composer.j(AndroidCompositionLocals_androidKt.c);
            // Price comes only from priceAmountMicros and priceCurrencyCode, not from a
            // preformatted price string.
            long priceMicros = productDetails.priceAmountMicros;
            String currencyCode = productDetails.priceCurrencyCode;
            // micros are rounded up to whole cents before formatting
            long microsPerCent = 1 * 10000L;
            // With priceMicros 12,345,000: cents = 1234, remainder 5000 is non-zero, so 1235 cents
            // and 12.35 is formatted; with 9,990,000 the remainder is 0, giving 9.99. Negative
            // micros would round toward zero before the check.
            long cents = priceMicros / microsPerCent;
            String price = numberFormat.format((double) (priceMicros % microsPerCent != 0L ? cents + 1L : cents) / 100);
            // Only the PLN code is replaced by its local symbol; any other code, such as USD, is
            // shown as the code itself.
            String currencySymbol = currencyCode.equals("PLN") ? "z\u0142" : currencyCode;
            // Both flags are true here, while ProductsList calls the same helper with both false
            // for its summary text.
            String period = BillingUtils.formatPeriod(resources, productDetails, true, true);
            x0.i_2 bottom = x0.c_2.k;
            // Row children align to the bottom, and both price texts also carry a first-baseline
            // element, so the 36-size price and 18-size currency line up on their text baseline.
            W_2 rowPolicy = U_2.a(G.j.a, bottom, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            n0_2 rowLocals = composer.l();
            r_2 rowMaterialized = x0.a_2.c(composer, o_2.b);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            l0.b_2.y(setMeasurePolicy, rowPolicy, composer);
            l0.b_2.y(setLocals, rowLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                r4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            l0.b_2.y(setModifier, rowMaterialized, composer);
            T0.o_2 firstBaseline = T0.d_2.a;
            WithAlignmentLineElement priceAlignment = new WithAlignmentLineElement(firstBaseline);
            long priceColor;
            // Selected cards read the scheme's primary field a; unselected ones use the fixed
            // q_2.g colour. The same choice repeats for currency and period.
            if (selected) {
                composer.c0(-190252253);
                priceColor = ((e0) composer.j(f0_2.a)).a;
                composer.q(false);
            } else {
                composer.c0(-190251641);
                composer.q(false);
                priceColor = q_2.g;
            }
            V2_2.b(price, priceAlignment, priceColor, l5.e_2.r(36), k1.r_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // A 4-unit spacer separates price from currency symbol.
            G.d_2.a(composer, androidx.compose.foundation.layout.c_2.m(4));
            WithAlignmentLineElement currencyAlignment = new WithAlignmentLineElement(firstBaseline);
            long currencyColor;
            if (selected) {
                composer.c0(-190241437);
                currencyColor = ((e0) composer.j(f0_2.a)).a;
                composer.q(false);
            } else {
                composer.c0(-190240825);
                composer.q(false);
                currencyColor = q_2.g;
            }
            V2_2.b(currencySymbol, currencyAlignment, currencyColor, l5.e_2.r(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // Closes the row, so the period text that follows is placed in the outer column under
            // the price.
            composer.q(true);
            long periodColor;
            if (selected) {
                composer.c0(281611775);
                periodColor = ((e0) composer.j(f0_2.a)).a;
                composer.q(false);
            } else {
                composer.c0(281612387);
                composer.q(false);
                periodColor = q_2.g;
            }
            V2_2.b(period, null, periodColor, l5.e_2.r(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // Tag 3 selects this function inside MultiLambda; modifier is passed as received since
            // this function never replaces it.
            scope.d = new app.gallery.MultiLambda(productDetails, selected, numberFormat, selectedPurchaseItem, modifier, changed, 3);
        }
    }

    /**
     * Outer column: a weighted middle column with the product list, summary and buy button, then a
     * footer column with two texts.
     */
    public static final void ProductsList(Y0 productsState, j8.c_2 onBuy, r_2 modifier, s_2 composer, int changed) {
        composer.d0(851404631);
        // Three slots are tested, including modifier, which here is used as given rather than
        // replaced.
        int dirty = changed | (composer.f(productsState) ? 4 : 2) | (composer.h(onBuy) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            G.e_2 top = G.j.c;
            // Outer column is top-arranged with x0.c_2.m horizontal alignment and takes the
            // caller's modifier.
            t_2 outerPolicy = G.s_2.a(top, x0.c_2.m, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            n0_2 locals = composer.l();
            r_2 materialized = x0.a_2.c(composer, modifier);
            i_2.a8.getClass();
            B_2 nodeFactory = V0.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            V0.g_2 setMeasurePolicy = V0.h_2.e;
            l0.b_2.y(setMeasurePolicy, outerPolicy, composer);
            V0.g_2 setLocals = V0.h_2.d;
            l0.b_2.y(setLocals, locals, composer);
            V0.g_2 setKeyHash = V0.h_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                r4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            V0.g_2 setModifier = V0.h_2.c;
            l0.b_2.y(setModifier, materialized, composer);
            Object[] noInputs = new Object[0];
            boolean productsChanged = (dirty & 0xe) == 4;
            Object cachedInit = composer.O();
            V_2 empty = l0.n_2.a;
            if (productsChanged || cachedInit == empty) {
                cachedInit = new F_2(productsState, 4);
                composer.m0(cachedInit);
            }
            // Selected index is created from an initialiser built with productsState and no extra
            // keys; the initialiser is rebuilt only when the products slot equals 4.
            g0_2 selectedIndex = (g0_2) k_2.c(noInputs, (j8.a_2) cachedInit, composer, 0);
            List products = (List) productsState.getValue();
            // selectedItem is null whenever the index finds no item, for example while the product
            // list is empty; the summary, buy button and footer texts then all fall back to
            // nothing or empty strings.
            PurchaseItem selectedItem = (PurchaseItem) l_2.m0(selectedIndex.g(), products);
            r_2 fillModifier = androidx.compose.foundation.layout.c_2.a;
            if (!(1.0F > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the middle column take all height left after the
            // footer.
            r_2 weightedModifier = fillModifier.e(new LayoutWeightElement(1.0F, true));
            G.f_2 center = G.j.f;
            x0.h_2 centerHorizontally = x0.c_2.n;
            t_2 middlePolicy = G.s_2.a(center, centerHorizontally, composer, 54);
            int middleKeyHash = Long.hashCode(composer.T);
            n0_2 middleLocals = composer.l();
            r_2 middleMaterialized = x0.a_2.c(composer, weightedModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            l0.b_2.y(setMeasurePolicy, middlePolicy, composer);
            l0.b_2.y(setLocals, middleLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), middleKeyHash)) {
                r4.a_2.p(middleKeyHash, composer, middleKeyHash, setKeyHash);
            }
            l0.b_2.y(setModifier, middleMaterialized, composer);
            // A new NumberFormat for the default locale with at least two fraction digits is made
            // on each run, so a price such as 12.5 is shown as 12.50; ProductPriceText uses
            // whatever format it is given.
            NumberFormat priceFormat = NumberFormat.getInstance();
            priceFormat.setMinimumFractionDigits(2);
            // The height holder starts at 0 and is stored once with no keys, so every product card
            // on every recomposition shares the same instance through maxHeightRef.
            u_2 maxHeightRef = new u_2();
            Object cachedHeight = composer.O();
            if (cachedHeight == empty) {
                cachedHeight = new g0_2(0);
                composer.m0(cachedHeight);
            }
            maxHeightRef.a = (g0_2) cachedHeight;
            float padding = 16;
            // Horizontal padding 16 on the sides, 16 spacing between items; the item content
            // receives products, format, selected index and the shared height holder.
            u0_2.d(null, null, androidx.compose.foundation.layout.a_2.b(padding, padding, 0.0F, 10), G.j.g(padding), null, null, false,
                    null, new app.ui.LambdaAction(productsState, priceFormat, selectedIndex, maxHeightRef, 6), composer, 24960);
            if (selectedItem != null) {
                // The price string of the selected item fills the first placeholder of the summary
                // resource; the period text fills the second.
                String title = selectedItem.price;
                composer.c0(2035545965);
                String period = BillingUtils.formatPeriod((Resources) composer.j(AndroidCompositionLocals_androidKt.c), selectedItem, false,
                        false);
                // Only the first two product type constants are handled. Any other ordinal closes
                // the group it opened and then throws NoWhenBranchMatchedException, so group opens and closes stay
                // paired even on that path.
                int ordinal = selectedItem.type.ordinal();
                String summary;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.c0(65668352);
                        composer.q(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.c0(2035970138);
                    // Type ordinal 1 and ordinal 0 select different string resources with the same
                    // two arguments.
                    summary = J7.c_2.R(2131886228, new Object[]{title, period}, composer);
                    composer.q(false);
                } else {
                    composer.c0(2035790524);
                    summary = J7.c_2.R(2131886232, new Object[]{title, period}, composer);
                    composer.q(false);
                }
                float horizontalPadding = 8;
                o_2 companion = o_2.b;
                r_2 summaryModifier = androidx.compose.foundation.layout.a_2.j(companion, horizontalPadding, 0.0F, 2);
                r1.k_2 centerAlign = new r1.k_2(3);
                Z0_2 typographyLocal = t3_2.a;
                // Summary is centred with typography field j_2, 8 units of horizontal padding.
                V2_2.b(summary, summaryModifier, 0L, 0L, null, 0L, centerAlign, 0L, 0, false, 0, 0, ((s3_2) composer.j(typographyLocal)).j_2, composer, 48, 0, 130044);
                J7.c_2.d(W8.d_2.o(J7.c_2.Q(2131886235, composer), 111, ((e0) composer.j(f0_2.a)).a),
                        androidx.compose.foundation.layout.a_2.j(companion, horizontalPadding, 0.0F, 2), 0L, 0L, null, null, 0L, null, 3, 0L,
                        0, false, 0, 0, null, null, ((s3_2) composer.j(typographyLocal)).k, composer, 48, 261628);
                // The buy action captures onBuy and the selected item; a different item or an
                // onBuy slot of 32 makes a new one, so a tap always buys the item currently shown.
                boolean buyChanged = (dirty & 0x70) == 32;
                boolean invalid = composer.h(selectedItem) | buyChanged;
                Object cachedBuy = composer.O();
                if (invalid || cachedBuy == empty) {
                    cachedBuy = new BuyAction(onBuy, selectedItem, 0);
                    composer.m0(cachedBuy);
                }
                V1_2.b((j8.a_2) cachedBuy, androidx.compose.foundation.layout.c_2.l(companion, 192, 0.0F, 0.0F, 0.0F, 14), false,
                        null, null, null, null, null, lambda4, composer, 805306416, 508);
            } else {
                // The null case still opens a group with its own key, so the single close on the
                // next line pairs with whichever branch ran.
                composer.c0(2027035287);
            }
            composer.q(false);
            composer.q(true);
            // Footer fills the width with 8 horizontal padding and 16 bottom padding.
            r_2 footerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.j(fillModifier, 8, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, padding, 7);
            t_2 footerPolicy = G.s_2.a(top, centerHorizontally, composer, 48);
            int footerKeyHash = Long.hashCode(composer.T);
            n0_2 footerLocals = composer.l();
            r_2 footerMaterialized = x0.a_2.c(composer, footerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            l0.b_2.y(setMeasurePolicy, footerPolicy, composer);
            l0.b_2.y(setLocals, footerLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), footerKeyHash)) {
                r4.a_2.p(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            l0.b_2.y(setModifier, footerMaterialized, composer);
            // Both footer texts stay empty without a selected item, yet the two text calls still
            // run so the footer keeps the same structure.
            String footerText = "";
            String headerText;
            if (selectedItem != null) {
                composer.c0(449640152);
                headerText = J7.c_2.Q(2131886234, composer);
                composer.q(false);
            } else {
                composer.c0(1053983434);
                composer.q(false);
                headerText = "";
            }
            r1.k_2 footerAlign = new r1.k_2(3);
            Z0_2 footerTypography = t3_2.a;
            V2_2.b(headerText, null, 0L, 0L, null, 0L, footerAlign, 0L, 0, false, 0, 0, ((s3_2) composer.j(footerTypography)).k, composer, 0, 0, 130046);
            if (selectedItem != null) {
                composer.c0(449647629);
                footerText = J7.c_2.Q(2131886231, composer);
            } else {
                composer.c0(1054235402);
            }
            composer.q(false);
            V2_2.b(footerText, null, 0L, 0L, null, 0L, new r1.k_2(3), 0L, 0, false, 0, 0, ((s3_2) composer.j(footerTypography)).k, composer, 0, 0, 130046);
            composer.q(true);
            composer.q(true);
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // Tag 12 selects this function inside the shared M_2 restart class.
            scope.d = new M_2(productsState, onBuy, modifier, changed, 12);
        }
    }

    /**
     * Entry point: requires a view model owner, builds the screen state, runs an effect keyed on
     * y_2.a, and wraps the products section in a visibility wrapper driven by the visible flag.
     */
    public static final void PremiumScreen(j8.a_2 onFinishScreenRequest, s_2 composer, int changed) {
        composer.d0(-2085916855);
        int dirty = (composer.h(onFinishScreenRequest) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            // Without an owner from the local, an IllegalStateException stops the screen before
            // any state is created.
            androidx.lifecycle.ViewModelStoreOwner storeOwner = w2.a_2.a(composer);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners of type s2.k_2 supply their own creation extras; others get v2.a_2.b.
            v2.c_2 creationExtras = storeOwner instanceof s2.k_2 ? ((s2.k_2) storeOwner).g() : v2.a_2.b;
            BillingViewModel billingViewModel = (BillingViewModel) v1_2.C(v_2.a(BillingViewModel.class), storeOwner, creationExtras, composer);
            BillingManager billingManager = billingViewModel.billingManager;
            O_2 productsFlow = billingManager.productsFlow;
            O_2 extraProductsFlow = billingManager.extraProductsFlow;
            app.billing.ConcatenateLists combineTransform = new app.billing.ConcatenateLists(3, null);
            // The two product flows are merged through ConcatenateLists, with an initial value
            // built from both flows' current values, so the first frame has a list to show.
            b0 allProducts = s3.t_2.i(new J_2(productsFlow, extraProductsFlow, combineTransform),
                    l_2.s0((Collection) billingManager.productsFlow.a.getValue(), (Iterable) billingManager.extraProductsFlow.a.getValue()),
                    composer, 0);
            Object activityObject = composer.j(d.e_2.a);
            Intrinsics.checkNotNull(activityObject);
            Activity activity = (Activity) activityObject;
            Object cachedVisible = composer.O();
            V_2 empty = l0.n_2.a;
            // visible starts TRUE and is stored once with no keys; both the buy action and the
            // effect receive it, and the wrapper below reads it.
            if (cachedVisible == empty) {
                cachedVisible = l0.b_2.u(Boolean.TRUE);
                composer.m0(cachedVisible);
            }
            b0 visible = (b0) cachedVisible;
            // The buy action is rebuilt when the view model or activity differs; it does not
            // capture allProducts, which is passed separately to the content.
            boolean buyInvalid = composer.h(billingViewModel) | composer.h(activity);
            Object cachedBuy = composer.O();
            if (buyInvalid || cachedBuy == empty) {
                cachedBuy = new C.g_2(billingViewModel, activity, visible, 14);
                composer.m0(cachedBuy);
            }
            j8.c_2 onBuy = (j8.c_2) cachedBuy;
            Object[] noInputs = new Object[0];
            Object cachedInit = composer.O();
            if (cachedInit == empty) {
                cachedInit = new d.g_2(27);
                composer.m0(cachedInit);
            }
            // messageState comes from an initialiser created once and passed with no extra keys;
            // its value must be a CharSequence, as the length check below casts it.
            b0 messageState = (b0) k_2.c(noInputs, (j8.a_2) cachedInit, composer, 48);
            Object cachedSnackbar = composer.O();
            if (cachedSnackbar == empty) {
                // The snackbar host state is stored once and reused for the life of the screen;
                // the effect and ProductsSection share it.
                cachedSnackbar = new u2();
                composer.m0(cachedSnackbar);
            }
            u2 snackbarHostState = (u2) cachedSnackbar;
            // The effect is recreated when the view model differs, the finish callback's slot
            // equals 4, or messageState is reported different.
            boolean effectInvalid = composer.h(billingViewModel) | (dirty & 0xe) == 4 | composer.f(messageState);
            Object cachedEffect = composer.O();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new g_2(billingViewModel, onFinishScreenRequest, visible, messageState, snackbarHostState, null);
                composer.m0(cachedEffect);
            }
            l0.b_2.f((j8.e_2) cachedEffect, y_2.a, composer);
            // An empty message skips the banner but still opens and closes a group, keeping the
            // two branches apart.
            if (((CharSequence) messageState.getValue()).length() > 0) {
                composer.c0(-1960699752);
                ShowPromoBanner(messageState, composer, 0);
            } else {
                composer.c0(-1965726247);
            }
            composer.q(false);
            androidx.compose.animation.b_2.d((Boolean) visible.getValue(), null, x.M_2.a(null, 3), x.M_2.b(null, 3), null,
                    t0.h_2.d(1541549425, new Ib.f_2(allProducts, onBuy, snackbarHostState, 3), composer), composer, 200064, 18);
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SelectionBarContent(onFinishScreenRequest, changed);
        }
    }

    /**
     * Places lambda3, a snackbar host bound to snackbarHostState and a content lambda with
     * productsState and onBuy; modifier is replaced by o_2.b when the body runs.
     */
    public static final void ProductsSection(Y0 productsState, j8.c_2 onBuy, u2 snackbarHostState, r_2 modifier, s_2 composer, int changed) {
        composer.d0(-1661124203);
        // snackbarHostState is never tested, so its slot bits come only from the caller; 0xc00
        // marks the modifier slot settled.
        int dirty = changed | (composer.f(productsState) ? 4 : 2) | (composer.h(onBuy) ? 32 : 16) | 0xc00;
        r_2 resultModifier;
        // 1170 = 2 + 16 + 128 + 1024; the 128 bit must come from changed, because nothing here
        // sets it for snackbarHostState.
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            t0.c_2 snackbarHost = t0.h_2.d(876571023, new La.j(snackbarHostState, 1), composer);
            t0.c_2 content = t0.h_2.d(267288550, new BillingLambda(8, productsState, onBuy), composer);
            o_2 companion = o_2.b;
            e2_2.a(companion, lambda3, null, snackbarHost, null, 0, 0L, 0L, null, content, composer, 805309494, 500);
            resultModifier = companion;
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new H_2(productsState, onBuy, snackbarHostState, resultModifier, changed);
        }
    }

    /**
     * Reads the premium end time for the current profile and shows either a dated or a fixed
     * status line through StatusText.
     */
    public static final void SubscriptionStatus(j8.a_2 onManageSubscriptionClick, r_2 modifier, s_2 composer, int changed) {
        composer.d0(-1514902158);
        int dirty = (composer.h(onManageSubscriptionClick) ? 4 : 2) | changed | 0x30;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Profile profile = (Profile) composer.j(CompositionLocals.localProfileState);
            // Preferences are looked up per context through the NoBackupPreferences holder, not
            // from a composition local.
            NoBackupPreferences preferences = (NoBackupPreferences) NoBackupPreferences.holder.get(context);
            int number = profile.number;
            // The key ends with the profile number, so each profile has its own end time; a
            // missing key reads as 0.
            long endTime = preferences.sharedPreferences.getLong("gg_premium_end_time_" + number, 0L);
            String status;
            // Only a positive time counts; 0 or a negative stored value falls to the fixed status
            // string.
            if (endTime > 0L) {
                composer.c0(1066495819);
                status = J7.c_2.R(2131887003, new Object[]{DateUtils.formatDateTime(context, endTime, 21)}, composer);
                composer.q(false);
            } else {
                composer.c0(1066754452);
                status = J7.c_2.Q(2131887002, composer);
                composer.q(false);
            }
            o_2 companion = o_2.b;
            // Shifting by 3 moves this function's click slot (bits 1-3) to StatusText's second
            // slot and the modifier slot to its third. With dirty = 4 | 0x30 = 0x34, the result is
            // 0x1a0 = 32 + 0x180, so StatusText tests only the text, and defaults 0 keeps o_2.b.
            StatusText(status, onManageSubscriptionClick, companion, composer, dirty << 3 & 0x3f0, 0);
            // Reassigning the parameter makes the restart object below capture o_2.b after a run,
            // or the caller's modifier when skipped.
            modifier = companion;
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.chat.ContentLambda(onManageSubscriptionClick, modifier, changed, 23);
        }
    }

    /**
     * Places lambda8 with a content lambda showing text and reacting through onClick; bit 4 of
     * defaults means no modifier was supplied.
     */
    public static final void StatusText(String text, j8.a_2 onClick, r_2 modifier, s_2 composer, int changed, int defaults) {
        composer.d0(-493789354);
        int dirty;
        // Each slot is tested only when the caller left it zero, as SubscriptionStatus does for
        // text.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        r_2 resultModifier;
        // A defaulted modifier marks its slot with 0x180 without testing and is swapped for o_2.b
        // once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resultModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resultModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resultModifier = o_2.b;
            }
            t0.c_2 content = t0.h_2.d(-632016027, new BillingLambda(9, text, onClick), composer);
            // Shifting right by 6 moves the modifier slot into the first slot of the callee, since
            // the modifier is its first argument.
            e2_2.a(resultModifier, lambda8, null, null, null, 0, 0L, 0L, null, content, composer, dirty >> 6 & 0xe | 0x30000030, 508);
        } else {
            composer.W();
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            // Both changed and defaults are kept, so a restart sees the same defaulted modifier
            // state as the first call.
            scope.d = new K.O_2(text, onClick, resultModifier, changed, defaults);
        }
    }
}
