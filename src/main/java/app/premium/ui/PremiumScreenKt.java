/*
 * Composable functions for the premium screen. PremiumScreen nests layout nodes holding a
 * background box with a logo, a weighted node with a title and one BenefitCard per
 * PremiumBenefitItem, and a button that gets onBuyClick. BenefitCard wraps a highlighted benefit
 * in a card through BenefitCardLambda and draws any other one with BenefitItemRow.
 * PremiumStatusSection reads premium state from AppPreferences to set up AppTheme and shows
 * PremiumActionButton inside it. Each composable ends by storing, in the scope from composer.t, an
 * object that repeats the same call.
 */
package app.premium.ui;

import android.view.View;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gallery.EmptySlotContent;
import app.gallery.SendNotificationContinuation;

import app.theme.AppThemeKt;

import E0.E_2;

import G.Arrangement;
import G.PaddingValues;
import G.U_2;
import G.W_2;

import J.EmptyLambda;

import V0.B_2;
import V0.h_2;

import W0.k0_2;

import g0.ColorScheme;
import g0.Typography;
import g0.V1_2;
import g0.V2_2;
import g0.e2_2;
import g0.f0_2;
import g0.t3_2;

import g1.N_2;
import g1.x_2;

import app.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import l0.Composer;
import l0.Y0;
import l0.n0_2;
import l0.n_2;
import l0.r0_2;

import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.PremiumInfo;
import pl.pellefen.preferences.PremiumLevel;
import pl.pellefen.preferences.PremiumStatus;

import r1.l_2;

import s3.t_2;

import t1.m_2;

import x0.Modifier;
import x0.o_2;

public abstract class PremiumScreenKt {

    /**
     * Built once at class load and shared by every call: PremiumActionButton passes
     * cachedLoadingLambda to e2_2.a, and PremiumScreen passes cachedEmptyLambda as the button
     * content.
     */
    public static final t0.c_2 cachedLoadingLambda;
    public static final t0.c_2 cachedEmptyLambda;

    static {
        EmptyLambda lambda = new EmptyLambda(16);
        cachedLoadingLambda = new t0.c_2(2052490645, lambda, false);
        EmptySlotContent empty = new EmptySlotContent(1);
        cachedEmptyLambda = new t0.c_2(-1343173890, empty, false);
    }
    public static final void applyBackgroundColor(Modifier modifier, Composer composer, int i) {
        composer.d0(-889124086);
        if (composer.T(i & 1, (i & 1) != 0)) {
            long cardContainer = ((ColorScheme) composer.j(f0_2.a)).F;
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
            // isInEditMode is true inside design tools; there no continuation is built, and only a
            // different group key is opened before the shared q(false).
            if (!view.isInEditMode()) {
                composer.c0(-832128387);
                // A new SendNotificationContinuation is built and handed to m0 when h or e over
                // view and color returns true, or when O returns the n_2.a marker; otherwise the
                // object from O is reused.
                boolean changed = composer.h(view) | composer.e(cardContainer);
                Object remembered = composer.O();
                if (changed || remembered == n_2.a) {
                    remembered = new SendNotificationContinuation(view, cardContainer, 1);
                    composer.m0(remembered);
                }
                l0.b_2.h((Function0) remembered, composer);
            } else {
                composer.c0(-843032296);
            }
            composer.q(false);
            // Once the body has run, the caller's modifier is replaced by o_2.b, so only the
            // skipped path forwards it into the scope update.
            modifier = o_2.b;
        } else {
            composer.W();
        }
        r0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new G.n_2(modifier, i, 2);
        }
    }

    /**
     * Each input owns a two-bit pair: text 0x6, italic 0x30, bold 0x180, underline 0xc00, color
     * 0x6000, modifier 0x30000. A pair the caller left at zero is filled from the composer, with
     * the higher bit when the check returns true and the lower bit otherwise. With i = 0 and every
     * check false, flags become 0x12492 = 74898, so the test below gets false; any higher bit or
     * bit 0 makes it true.
     */
    public static final void BenefitItemRow(String text, boolean italic, boolean bold, boolean underline, long color, Modifier modifier, Composer composer, int i) {
        composer.d0(165788806);
        int flags = i;
        if ((i & 6) == 0) {
            flags |= composer.f(text) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.g(italic) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.g(bold) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.g(underline) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.e(color) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            flags |= composer.f(modifier) ? 131072 : 65536;
        }

        if (composer.T(flags & 1, (flags & 0x12493) != 74898)) {
            Modifier horizontalPadding = androidx.compose.foundation.layout.a_2.j(modifier, 8, 0.0f, 2);

            W_2 colPolicy = U_2.a(Arrangement.a, x0.c_2.j, composer, 0);
            int k = Long.hashCode(composer.T);
            n0_2 d = composer.l();
            Modifier adjustedModifier = x0.a_2.c(composer, horizontalPadding);
            B_2 factory = h_2.b;
            // Node setup used for every layout node in this file: f0 opens it, composer.S picks k
            // with the factory or p0, and y then writes the policy, the value from l and the
            // modifier. Each node must later be closed by its own q(true).
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            l0.b_2.y(h_2.e, colPolicy, composer);
            l0.b_2.y(h_2.d, d, composer);
            V0.g_2 f2 = h_2.f;
            // The hash k is written through p only while S is set or when the value from O differs
            // from k.
            if (composer.S || !Intrinsics.areEqual(composer.O(), k)) {
                r4.a_2.p(k, composer, k, f2);
            }
            l0.b_2.y(h_2.c, adjustedModifier, composer);

            // Shifting right by 6 moves color's bits 0x2000 and 0x4000 to 0x80 and 0x100, the
            // third-argument slot in both text calls where color is passed; e.g. 0x4000 becomes
            // 0x100. The mask drops every other input's bits.
            int changedFlags = flags >> 6 & 0x380;
            V2_2.b("\u2713", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changedFlags | 6, 0, 262138);
            G.d_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));

            // Each switch maps to a style value or to null: italic to k1.o_2(1), bold to k1.r_2.g,
            // underline to l_2.c. The text first goes through W8.d_2.o with 79 and the scheme's a
            // color.
            J7.c_2.d(W8.d_2.o(text, 79, ((ColorScheme) composer.j(f0_2.a)).a), null, color, 0L, italic ? new k1.o_2(1) : null, bold ? k1.r_2.g : null, 0L, underline ? l_2.c : null, 0, 0L, 0, false, 0, 0, null, null, N_2.a(((Typography) composer.j(t3_2.a)).j_2, 0L, 0L, null, null, 0L, 0L, new x_2(true), null, 16252927), composer, changedFlags, 261834);

            composer.q(true);
        } else {
            composer.W();
        }
        r0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The replay captures the caller's i, not the computed flags, so each rerun derives
            // the pairs again.
            scopeUpdate.d = new BenefitTextLambda(text, italic, bold, underline, color, modifier, i);
        }
    }

    public static final void PremiumStatusSection(v8.b_2 benefitItems, ProviderSwitch onPremiumAction, Composer composer, int i) {
        composer.d0(-53262828);
        // Both pairs come from the composer on every call: items set 4 or 2 and the listener 32 or
        // 16. The test then compares flags & 0x13 with 18 = 2|16.
        int flags = (composer.f(benefitItems) ? 4 : 2) | i | (composer.h(onPremiumAction) ? 32 : 16);

        if (composer.T(flags & 1, (flags & 0x13) != 18)) {
            AppPreferences prefs = (AppPreferences) AppPreferences.factory.getInstance(composer.j(AndroidCompositionLocals_androidKt.b));
            Y0 statusState = t_2.k(prefs.premiumStatus, composer);
            PremiumInfo info = (PremiumInfo) t_2.k(prefs.premiumInfo, composer).getValue();
            PremiumLevel level = (PremiumLevel) t_2.k(prefs.premiumLevel, composer).getValue();

            boolean hasPremium;
            // Ordinal 0 gives false, 1 gives true, and 2 takes N0.c_2.s; any other ordinal closes
            // its group and throws NoWhenBranchMatchedException.
            switch (((PremiumStatus) statusState.getValue()).ordinal()) {
                case 0:
                    composer.c0(-1909439652);
                    hasPremium = false;
                    composer.q(false);
                    break;
                case 1:
                    composer.c0(-1909386121);
                    composer.q(false);
                    hasPremium = true;
                    break;
                case 2:
                    composer.c0(354050889);
                    hasPremium = N0.c_2.s(composer);
                    composer.q(false);
                    break;
                default:
                    composer.c0(354044788);
                    composer.q(false);
                    throw new NoWhenBranchMatchedException();
            }

            // The theme's content is a variant-0 PremiumStateLambda, so PremiumActionButton is
            // drawn inside it with the same items and listener.
            AppThemeKt.AppTheme(hasPremium, info, level, null, t0.h_2.d(-1165461222, new PremiumStateLambda(benefitItems, onPremiumAction), composer), composer, 24576, 8);
        } else {
            composer.W();
        }
        r0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PremiumStateLambda(benefitItems, onPremiumAction, i);
        }
    }


    public static final void PremiumActionButton(v8.b_2 benefitItems, Function0 onBuyClick, Modifier modifier, Composer composer, int i) {
        composer.d0(113279705);
        int flags = i | (composer.f(benefitItems) ? 4 : 2);
        if ((i & 0x30) == 0) {
            flags |= composer.h(onBuyClick) ? 32 : 16;
        }
        // The modifier pair is always marked, so the test compares flags & 0x93 with 146 =
        // 2|16|128, the value when both checks were false and bit 0 is clear.
        flags |= 0x180;

        Modifier base;
        if (composer.T(flags & 1, (flags & 0x93) != 146)) {
            t0.c_2 contentLambda = t0.h_2.d(115286378, new app.billing.ui.BillingLambda(2, benefitItems, onBuyClick), composer);

            // base is o_2.b when the body runs and the passed modifier otherwise; the replay
            // captures that value.
            base = o_2.b;

            e2_2.a(base, cachedLoadingLambda, null, null, null, 0, 0L, 0L, null, contentLambda, composer, 805306422, 508);
        } else {
            composer.W();
            base = modifier;
        }
        r0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new B.PremiumActionLambda(benefitItems, onBuyClick, base, i, 6);
        }
    }

    public static final void BenefitCard(String text, boolean italic, boolean bold, boolean underline, boolean highlight, Modifier modifier, Composer composer, int i) {
        composer.d0(108373737);
        // Every input's pair comes from the composer unconditionally and 0x30000 marks the
        // modifier. The same 0x12493 against 74898 test as in BenefitItemRow follows.
        int flags = i | (composer.f(text) ? 4 : 2) | (composer.g(italic) ? 32 : 16) | (composer.g(bold) ? 256 : 128)
                | (composer.g(underline) ? 2048 : 1024) | (composer.g(highlight) ? 16384 : 8192) | 0x30000;

        Modifier base;
        if (composer.T(flags & 1, (flags & 0x12493) != 74898)) {
            base = o_2.b;

            // A highlighted item is drawn inside V1_2.d, colored from the scheme's c through
            // V1_2.u, with BenefitCardLambda as content, which ignores bold. Any other item
            // becomes a BenefitItemRow in the scheme's s color.
            if (highlight) {
                composer.c0(-1253184640);
                V1_2.d(androidx.compose.foundation.layout.c_2.a, null, V1_2.u(((ColorScheme) composer.j(f0_2.a)).c, composer), null, null, t0.h_2.d(391975420, new BenefitCardLambda(text, italic, underline), composer), composer, 196608, 26);
                composer.q(false);
            } else {
                composer.c0(-1252685478);
                // Masking with 0x71FFE keeps the text, style and modifier pairs and clears bit 0
                // and bits 0x2000 to 0x8000. Those bits hold highlight here but color in the row,
                // so a highlight bit 0x4000 would otherwise be read as a color pair.
                BenefitItemRow(text, italic, bold, underline, ((ColorScheme) composer.j(f0_2.a)).s, base, composer, flags & 0x71FFE);
                composer.q(false);
            }
        } else {
            composer.W();
            base = modifier;
        }
        r0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new PremiumSectionLambda(text, italic, bold, underline, highlight, base, i);
        }
    }

    public static final void PremiumScreen(PaddingValues innerPadding, v8.b_2 benefitItems, Function0 onBuyClick, Modifier modifier, Composer composer, int i) {
        composer.d0(-1134860252);
        int flags = i;
        if ((i & 6) == 0) {
            flags |= composer.f(innerPadding) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.f(benefitItems) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.h(onBuyClick) ? 256 : 128;
        }
        // Pairs 0x6, 0x30 and 0x180 cover padding, items and callback when the caller left them
        // zero, and 0xc00 marks the modifier. The test compares flags & 0x493 with 1170 =
        // 2|16|128|1024.
        flags |= 0xc00;

        Modifier resultModifier;
        if (composer.T(flags & 1, (flags & 0x493) != 1170)) {
            float start = androidx.compose.foundation.layout.a_2.e(innerPadding, (m_2) composer.j(k0_2.n));
            float end = androidx.compose.foundation.layout.a_2.d(innerPadding, (m_2) composer.j(k0_2.n));
            float bottom = innerPadding.c();

            o_2 base = o_2.b;

            // The outer node uses the start, end and bottom values from innerPadding with a top of
            // 0; innerPadding.d() goes to the logo instead.
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.l(base, start, 0.0f, end, bottom, 2);

            G.t_2 colPolicy = G.s_2.a(Arrangement.c, x0.c_2.m, composer, 0);
            int k1 = Long.hashCode(composer.T);
            n0_2 d = composer.l();
            Modifier computedColModifier = x0.a_2.c(composer, columnModifier);
            B_2 factory = h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            l0.b_2.y(h_2.e, colPolicy, composer);
            l0.b_2.y(h_2.d, d, composer);
            V0.g_2 f2 = h_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), k1)) {
                r4.a_2.p(k1, composer, k1, f2);
            }
            l0.b_2.y(h_2.c, computedColModifier, composer);

            long bgColor = ((ColorScheme) composer.j(f0_2.a)).F;

            Modifier boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, bgColor, E_2.a);

            T0.O_2 boxPolicy = G.p_2.d(x0.c_2.e, false);
            int k2 = Long.hashCode(composer.T);
            n0_2 d2 = composer.l();
            Modifier computedBoxModifier = x0.a_2.c(composer, boxModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            l0.b_2.y(h_2.e, boxPolicy, composer);
            l0.b_2.y(h_2.d, d2, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), k2)) {
                r4.a_2.p(k2, composer, k2, f2);
            }
            l0.b_2.y(h_2.c, computedBoxModifier, composer);

            float topPadding = innerPadding.d();
            // The logo spacing is the top inset raised to at least 16, e.g. 0 becomes 16 while 24
            // stays 24, and it is used above and below the logo.
            if (topPadding < 16) {
                topPadding = 16;
            }
            Modifier logoModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0f, topPadding, 0.0f, topPadding, 5);
            W8.d_2.a(J1.d_2.H(2131231006, composer), null, logoModifier, null, null, 0.0f, composer, 48, 120);

            // Closes the box, so the weighted node below becomes its sibling.
            composer.q(true);

            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero");
            }

            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            Modifier weightModifier = W8.l_2.z(weightElement, W8.l_2.y(composer), true);

            G.t_2 rowPolicy = G.s_2.a(Arrangement.c, x0.c_2.m, composer, 0);
            int k3 = Long.hashCode(composer.T);
            n0_2 d3 = composer.l();
            Modifier computedRowModifier = x0.a_2.c(composer, weightModifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            l0.b_2.y(h_2.e, rowPolicy, composer);
            l0.b_2.y(h_2.d, d3, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), k3)) {
                r4.a_2.p(k3, composer, k3, f2);
            }
            l0.b_2.y(h_2.c, computedRowModifier, composer);

            Modifier textPadding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 32, 24, 32, 16);

            G.t_2 textRowPolicy = G.s_2.a(Arrangement.c, x0.c_2.m, composer, 0);
            int k4 = Long.hashCode(composer.T);
            n0_2 d4 = composer.l();
            Modifier computedTextRowModifier = x0.a_2.c(composer, textPadding);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            l0.b_2.y(h_2.e, textRowPolicy, composer);
            l0.b_2.y(h_2.d, d4, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), k4)) {
                r4.a_2.p(k4, composer, k4, f2);
            }
            l0.b_2.y(h_2.c, computedTextRowModifier, composer);

            String titleText = J7.c_2.Q(2131886456, composer);
            V2_2.b(titleText, null, ((ColorScheme) composer.j(f0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.j(t3_2.a)).g, composer, 0, 0, 131066);

            G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(base, 16));

            G.t_2 itemsRowPolicy = G.s_2.a(Arrangement.g(12), x0.c_2.m, composer, 6);
            int k5 = Long.hashCode(composer.T);
            n0_2 d5 = composer.l();
            Modifier computedItemsRowModifier = x0.a_2.c(composer, base);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            l0.b_2.y(h_2.e, itemsRowPolicy, composer);
            l0.b_2.y(h_2.d, d5, composer);
            if (composer.S || !Intrinsics.areEqual(composer.O(), k5)) {
                r4.a_2.p(k5, composer, k5, f2);
            }
            l0.b_2.y(h_2.c, computedItemsRowModifier, composer);

            // One BenefitCard per item, in iteration order, inside one group; an empty list draws
            // none. A null modifier and flags 0 make BenefitCard derive every pair itself.
            composer.c0(1362577032);
            java.util.Iterator iterator = benefitItems.iterator();
            while (iterator.hasNext()) {
                PremiumBenefitItem item = (PremiumBenefitItem) iterator.next();
                BenefitCard(item.text, item.italic, item.bold, item.underline, item.highlight, null, composer, 0);
            }
            composer.q(false);

            // These three close the items, text and weighted nodes, and the q(true) after the
            // button closes the outer one, matching the five f0 openings.
            composer.q(true);
            composer.q(true);
            composer.q(true);

            x0.h_2 selfAlignment = x0.c_2.n;
            Modifier buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.b(new HorizontalAlignElement(selfAlignment), 192, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8, 7);

            V1_2.b(onBuyClick, buttonModifier, false, null, null, null, null, null, cachedEmptyLambda, composer,
                    (flags >> 6) & 0xE | 0x30000000, 508);

            composer.q(true);
            resultModifier = base;
        } else {
            composer.W();
            resultModifier = modifier;
        }
        r0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The replay gets the original i and the modifier actually used.
            scopeUpdate.d = new app.ui.PremiumScreenLambda(innerPadding, benefitItems, onBuyClick, resultModifier, i, 2);
        }
    }

}
