/*
 * One class stands in for five composable lambdas. Each constructor records a kind code and stores
 * its arguments in the same five Object slots plus enabled, and i switches on kind to cast the
 * slots back. Kinds 0, 2 and 4 hand off to other composables: a switch item, a zoomable box and a
 * product price row. Kinds 1 and 3 drive the composer directly and use the changed bits to decide
 * whether to emit content. The slot a value lands in differs per constructor, so a constructor and
 * its switch case must be changed together.
 */
package app.gallery;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cache.AvatarKey;
import app.motion.OffsetScaleState;
import app.premium.ui2.PremiumScreenComponents;
import app.samples.compose.IconContent;
import app.util4.AppHelpers;

import g0.V1_2;
import g0.V2_2;
import g0.s3_2;
import g0.t3_2;

import java.text.NumberFormat;
import kotlin.jvm.internal.Intrinsics;

import l0.Y0;

import pl.pellefen.billing.PurchaseItem;

/**
 * Composable lambda whose captured values and invoked content depend on {@code kind}.
 */
public final class ContentLambda2 implements j8.e_2 {
    /**
     * kind selects both the meaning of the shared slots and the branch in i. The constructors set
     * 0 to 4, and 4 falls to the default branch, so any value outside 0 to 3 is read as a purchase
     * row.
     */
    public final int kind;
    public final Object subject;
    public final Object callback;
    public final boolean enabled;
    public final Object extra;
    public final Object state;
    public final Object target;

    /**
     * Kind 0: subject holds the label, callback the click action, extra and state the two value
     * callbacks, and target the modifier.
     */
    public ContentLambda2(String label, j8.a_2 onClick, boolean enabled, j8.a_2 firstValue, j8.a_2 secondValue, x0.r_2 modifier, int flags) {
        this.kind = 0;
        this.subject = label;
        this.callback = onClick;
        this.enabled = enabled;
        this.extra = firstValue;
        this.state = secondValue;
        this.target = modifier;
    }

    /**
     * Kind 1: visState goes to extra and the two l0.b0 states to state and target. Case 1 later
     * casts those two to app.compose.ComposerState, so they must be of that type.
     */
    public ContentLambda2(Y0 visState, String label, j8.a_2 onClick, boolean enabled, l0.b0 iconState, l0.b0 textState) {
        this.kind = 1;
        this.extra = visState;
        this.subject = label;
        this.callback = onClick;
        this.enabled = enabled;
        this.state = iconState;
        this.target = textState;
    }

    /**
     * Kind 4 is handled by the default branch. Here the NumberFormat sits in callback and the
     * selection callback in extra, so the slot names do not describe the contents.
     */
    public ContentLambda2(PurchaseItem item, boolean enabled, NumberFormat format, j8.c_2 onSelect, l0.g0_2 selectedIndexState, x0.r_2 modifier, int flags) {
        this.kind = 4;
        this.subject = item;
        this.enabled = enabled;
        this.callback = format;
        this.extra = onSelect;
        this.state = selectedIndexState;
        this.target = modifier;
    }

    /**
     * Kind 2: the modifier goes to target and offsetState to subject, while the zoomState function
     * is stored in callback and scrollState in state.
     */
    public ContentLambda2(x0.r_2 modifier, OffsetScaleState offsetState, boolean enabled, x0.e_2 verticalScroll, j8.a_2 zoomState, t0.c_2 scrollState, int flags) {
        this.kind = 2;
        this.target = modifier;
        this.subject = offsetState;
        this.enabled = enabled;
        this.extra = verticalScroll;
        this.callback = zoomState;
        this.state = scrollState;
    }

    /**
     * Kind 3: title and subtitle go to subject and state, and the avatar key to extra. Case 3
     * turns them into the two text lines and the leading icon of a row.
     */
    public ContentLambda2(x0.r_2 modifier, j8.a_2 onClick, boolean enabled, AvatarKey avatarKey, String title, String subtitle) {
        this.kind = 3;
        this.target = modifier;
        this.callback = onClick;
        this.enabled = enabled;
        this.extra = avatarKey;
        this.subject = title;
        this.state = subtitle;
    }

    /**
     * Invokes this lambda to render the composable content.
     *
     * @param composer Composer for composition.
     * @param changed  Bitmask of possible composer changes.
     * @return Unit.
     */
    @Override
    public final Object i(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                String label = (String) this.subject;
                j8.a_2 onClick = (j8.a_2) this.callback;
                boolean enabled = this.enabled;
                j8.a_2 value1 = (j8.a_2) this.extra;
                j8.a_2 value2 = (j8.a_2) this.state;
                x0.r_2 modifier = (x0.r_2) this.target;
                l0.s_2 s = (l0.s_2) composer;
                ((Integer) changed).intValue();
                // The flag value is l0.b_2.B of the fixed constant 1 and does not depend on
                // changed.
                int updated = l0.b_2.B(1);
                GalleryComposables.PreferenceSwitchItem(label, onClick, enabled, value1, value2, modifier, s, updated);
                break;
            }
            case 1: {
                Y0 visState = (Y0) this.extra;
                String label2 = (String) this.subject;
                j8.a_2 onIconRes = (j8.a_2) this.callback;
                l0.b0 onIconResState = (l0.b0) this.state;
                l0.b0 onTextResState = (l0.b0) this.target;
                l0.s_2 s2 = (l0.s_2) composer;
                // changed must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                int chang = (Integer) changed;
                int change = chang & 1;
                int comp = chang & 0x3;
                // s2.T receives bit 0 of changed and whether the low two bits differ from 2. For
                // changed 2 that second argument is false. When T returns false, only W runs and
                // no content is emitted in this pass.
                if (s2.T(change, comp != 0x2)) {
                    // Visibility is read from visState on every pass. The inner ContentPanel
                    // receives the label, a method reference to onIconRes.a, the enabled flag and
                    // both states.
                    androidx.compose.animation.b_2.d((Boolean) visState.getValue(), null,
                            x.M_2.a(null, 3), x.M_2.b(null, 3), null,
                            t0.h_2.d(-1599906939, new ContentPanel(label2, onIconRes::a, this.enabled, (app.compose.ComposerState) onIconResState, (app.compose.ComposerState) onTextResState), s2), s2, 0x30D80, 0x12);
                } else {
                    s2.W();
                }
                // This case returns directly while the others break, but every path ends with the
                // same T7.y_2.a result.
                return T7.y_2.a;
            }
            case 2: {
                x0.r_2 modifier = (x0.r_2) this.target;
                OffsetScaleState offsetState = (OffsetScaleState) this.subject;
                boolean enabled2 = this.enabled;
                x0.e_2 verticalScroll = (x0.e_2) this.extra;
                j8.a_2 zoomState = (j8.a_2) this.callback;
                t0.c_2 scrollState = (t0.c_2) this.state;
                l0.s_2 s3 = (l0.s_2) composer;
                ((Integer) changed).intValue();
                int updated = l0.b_2.B(1572871);
                // The casts require the stored modifier, alignment and function to be an androidx
                // Modifier, an Alignment and a kotlin Function0, or this throws
                // ClassCastException. The trailing lambda passes each content scope to
                // lambdas.Invoke.call together with scrollState and the composer s3.
                AppHelpers.ZoomableBox((androidx.compose.ui.Modifier) modifier, offsetState, enabled2, (androidx.compose.ui.Alignment) verticalScroll, (kotlin.jvm.functions.Function0) zoomState, scope -> { lambdas.Invoke.call(scrollState, scope, s3, 0); return kotlin.Unit.INSTANCE; });
                break;
            }
            case 3: {
                x0.r_2 modifier = (x0.r_2) this.target;
                j8.a_2 on3 = (j8.a_2) this.callback;
                AvatarKey avatarKey = (AvatarKey) this.extra;
                String on3Text = (String) this.subject;
                String trailing3 = (String) this.state;
                l0.s_2 s4 = (l0.s_2) composer;
                int chang2 = (Integer) changed;
                int change3 = chang2 & 1;
                int comp3 = chang2 & 0x3;
                if (s4.T(change3, comp3 != 0x2)) {
                    // The row's outer modifier is derived in two steps from the captured modifier.
                    // The padding value 16 is reused below as the start offset of the text column.
                    x0.r_2 t3 = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 8, 1);
                    float padding = 16;
                    x0.r_2 t3padded = androidx.compose.foundation.layout.a_2.l(t3, padding, 0.0f, 24, 0.0f, 10);
                    x0.i_2 align = x0.c_2.k;
                    // The row and the column are each built by the same sequence. It runs the
                    // measure policy, then f0, then k with ctor when S is set or p0 otherwise,
                    // then the setters setA to setD. Each opened node pairs with one of the two
                    // q(true) calls at the end.
                    G.W_2 rowPolicy = G.U_2.a(G.j.a, align, s4, 0x30);
                    int hash = Long.hashCode(s4.T);
                    l0.n0_2 comp4 = s4.l();
                    x0.r_2 t3comp = x0.a_2.c(s4, t3padded);
                    V0.B_2 ctor = V0.h_2.b;
                    s4.f0();
                    if (s4.S) s4.k(ctor); else s4.p0();
                    V0.g_2 setA = V0.h_2.e;
                    l0.b_2.y(setA, rowPolicy, s4);
                    V0.g_2 setB = V0.h_2.d;
                    l0.b_2.y(setB, comp4, s4);
                    V0.g_2 setC = V0.h_2.f;
                    // setC is applied only when S is set or when the value read by O() differs
                    // from hash. A later pass with an unchanged hash leaves it alone.
                    if (s4.S || !Intrinsics.areEqual(s4.O(), hash)) {
                        r4.a_2.p(hash, s4, hash, setC);
                    }
                    V0.g_2 setD = V0.h_2.c;
                    l0.b_2.y(setD, t3comp, s4);
                    x0.o_2 topRowMod = x0.o_2.b;
                    // The leading element gets on3 as its action and an IconContent built from
                    // enabled, the outer modifier and avatarKey.
                    V1_2.k(on3, androidx.compose.foundation.layout.c_2.i(topRowMod, 0x30), false, null, null,
                            t0.h_2.d(-1128266938, new IconContent(this.enabled, modifier, avatarKey), s4), s4, 0x180030, 0x3C);
                    x0.r_2 t3branch1 = androidx.compose.foundation.layout.a_2.l(topRowMod, padding, 0.0f, 0.0f, 0.0f, 14);
                    float weightVal = 1.0f;
                    if (!(weightVal > 0.0f)) {
                        H.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 lets the text column take the row width left over after the
                    // icon.
                    x0.r_2 t3weighted = t3branch1.e(new LayoutWeightElement(weightVal, true));
                    G.t_2 columnPolicy = G.s_2.a(G.j.c, x0.c_2.m, s4, 0x0);
                    int hash2 = Long.hashCode(s4.T);
                    l0.n0_2 comp5 = s4.l();
                    x0.r_2 t3comp5 = x0.a_2.c(s4, t3weighted);
                    s4.f0();
                    if (s4.S) s4.k(ctor); else s4.p0();
                    l0.b_2.y(setA, columnPolicy, s4);
                    l0.b_2.y(setB, comp5, s4);
                    if (s4.S || !Intrinsics.areEqual(s4.O(), hash2)) {
                        r4.a_2.p(hash2, s4, hash2, setC);
                    }
                    l0.b_2.y(setD, t3comp5, s4);
                    // The title uses default styling. The subtitle below takes colour s from the
                    // colour scheme and style l from the typography, both read through the
                    // composer.
                    V2_2.b(on3Text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s4, 0, 0, 262142);
                    g0.e0 colorScheme = (g0.e0) s4.j(g0.f0_2.a);
                    s3_2 typography = (s3_2) s4.j(t3_2.a);
                    V2_2.b(trailing3, null, colorScheme.s, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, typography.l, s4, 0, 0, 131066);
                    s4.q(true);
                    s4.q(true);
                } else {
                    s4.W();
                }
                break;
            }
            // Reached for kind 4. It passes the purchase item, enabled, format, onSelect, the
            // selected-index state and the modifier to PremiumScreenComponents.ProductPriceRow,
            // with the flag value derived from constant 1.
            default: {
                PurchaseItem label = (PurchaseItem) this.subject;
                boolean enabled5 = this.enabled;
                NumberFormat format = (NumberFormat) this.callback;
                j8.c_2 onSelect = (j8.c_2) this.extra;
                l0.g0_2 selectedIndexState = (l0.g0_2) this.state;
                x0.r_2 modifier5 = (x0.r_2) this.target;
                l0.s_2 s5 = (l0.s_2) composer;
                ((Integer) changed).intValue();
                int updated = l0.b_2.B(1);
                PremiumScreenComponents.ProductPriceRow(label, enabled5, format, onSelect, selectedIndexState, modifier5, s5, updated);
                break;
            }
        }
        return T7.y_2.a;
    }
}
