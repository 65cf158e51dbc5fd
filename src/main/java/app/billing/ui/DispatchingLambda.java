/*
 * A single three-argument function that picks its behaviour from the kind fixed at construction
 * and acts on payload. Kinds 2, 3 and any unlisted kind treat the arguments as a throwable, unit
 * and context and only clear, finish or cancel. Kinds 4, 5, 8 and 9 emit UI through the composer
 * passed as the second argument. Kind 6 measures a child against clamped constraints. Kind 7 maps
 * a pair of text offsets and applies them as a selection. Every branch returns Unit, except kind
 * 6, which returns the measure result, and kind 7, which returns a Boolean.
 */
package app.billing.ui;

import app.chat.ClickHandler;
import app.chat.DispatchLambda2;
import app.gallery.GalleryComposables;
import app.gallery2.GalleryItem;
import app.premium.ui2.PremiumScreenComponents;

import formatting.NumberFormatter;
import lambdas.MergedLambda;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import pl.pellefen.billing.BillingStatus;
import pl.pellefen.billing.PurchaseUiItem;
import pl.pellefen.gallery.client.GalleryLimits;

public final class DispatchingLambda implements Function3 {
    /**
     * Kinds 0 to 9 have their own branch. Any other value falls to default, which expects a
     * ClickHandler payload.
     */
    public final int kind;
    public final Object payload;

    public DispatchingLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always uses kind 2. The second parameter is not stored.
     */
    public DispatchingLambda(G8.c_2 holder, G8.b_2 other) {
        kind = 2;
        this.payload = holder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kindValue = kind;
        // Used in kind 4: if composer.f(text) is false, 2 is OR'd into the flags; if it is true, 4
        // is used instead.
        int defaultChangedBit = 2;
        x0.o_2 modifier = x0.o_2.b;
        // Only kind 7 sets this to false; every other branch ignores it.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object payloadValue = this.payload;
        switch (kindValue) {
            case 0:
                {
                    P.d0 target = (P.d0) payloadValue;
                    P0.s_2 before = (P0.s_2) arg1;
                    P0.s_2 after = (P0.s_2) arg2;
                    D0.b_2 offset = (D0.b_2) arg3;
                    // Only field c of the second argument is read; it is passed on to target.b.a.
                    long id = after.c;
                    target.b.a(id);
                    return unit;
                }
            case 1:
                {
                    l0.Y0 state = (l0.b0) payloadValue;
                    Float f = (Float) arg1;
                    // Calling getClass throws on null, so both floats are checked before they are
                    // forwarded.
                    f.getClass();
                    D0.b_2 offset = (D0.b_2) arg2;
                    Float f1 = (Float) arg3;
                    f1.getClass();
                    ((Function3) state.getValue()).invoke(f, offset, f1);
                    return unit;
                }
            case 2:
                {
                    G8.c_2 holder = (G8.c_2) payloadValue;
                    Throwable cause = (Throwable) arg1;
                    Unit value = (Unit) arg2;
                    CoroutineContext context = (CoroutineContext) arg3;
                    // Clears holder's slot through the static field h before calling g(null).
                    G8.c_2.h.set(holder, null);
                    holder.g(null);
                    return unit;
                }
            case 3:
                {
                    G8.h_2 h = (G8.h_2) payloadValue;
                    Throwable cause = (Throwable) arg1;
                    Unit value = (Unit) arg2;
                    CoroutineContext context = (CoroutineContext) arg3;
                    h.c();
                    return unit;
                }
            case 4:
                {
                    GalleryLimits limits = (GalleryLimits) payloadValue;
                    String text = (String) arg1;
                    l0.s_2 composer = (l0.s_2) arg2;
                    int intValue = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // The flags carry no information about text, so composer.f(text) decides. For
                    // example, intValue 0 becomes 4 if f returns true and 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.f(text) ? 4 : defaultChangedBit;
                    }
                    // If T returns false, the else branch calls W and nothing is emitted. For
                    // example, intValue 18 masks to 18, so false is passed as T's second argument.
                    if (composer.T(intValue & 1, (intValue & 0x13) != 18)) {
                        t1.c_2 density = (t1.c_2) composer.j(W0.k0_2.h);
                        Object widthState = composer.O();
                        l0.V_2 empty = l0.n_2.a;
                        // The slot starts as the shared empty marker. A state holding t1.f_2(0) is
                        // created and stored with m0 only then, so later passes reuse the same
                        // state.
                        if (widthState == empty) {
                            widthState = l0.b_2.u(new t1.f_2(0));
                            composer.m0(widthState);
                        }
                        l0.b0 state = (l0.b0) widthState;
                        G.t_2 column = G.s_2.a(G.j.c, x0.c_2.m, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        l0.n0_2 locals = composer.l();
                        x0.r_2 materialized = x0.a_2.c(composer, modifier);
                        V0.i_2.a8.getClass();
                        V0.B_2 factory = V0.h_2.b;
                        composer.f0();
                        // When S is set, the node is created with factory; otherwise p0 is called.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        l0.b_2.y(V0.h_2.e, column, composer);
                        l0.b_2.y(V0.h_2.d, locals, composer);
                        V0.g_2 setKeyHash = V0.h_2.f;
                        // The hash is written only when S is set or the stored value differs from
                        // hashCode.
                        if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                            r4.a_2.p(hashCode, composer, hashCode, setKeyHash);
                        }
                        l0.b_2.y(V0.h_2.c, materialized, composer);
                        boolean densityChanged = composer.f(density);
                        Object positionedCallback = composer.O();
                        // The callback is rebuilt when density changes or the slot is still empty.
                        // It gets both density and state, so the width it records lands in state.
                        if (densityChanged || positionedCallback == empty) {
                            positionedCallback = new TextWidthCallback(density, state, 0);
                            composer.m0(positionedCallback);
                        }
                        g0.V2_2.b(text, androidx.compose.ui.layout.a_2.d(modifier, (Function1) positionedCallback), 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, ((g0.s3_2) composer.j(g0.t3_2.a)).h, composer, intValue & 0xe, 0, 131068);
                        G.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4));
                        boolean limitsChanged = composer.f(limits);
                        Object clickCallback = composer.O();
                        if (limitsChanged || clickCallback == empty) {
                            clickCallback = new DispatchLambda2(25, limits);
                            composer.m0(clickCallback);
                        }
                        Function0 onClick = (Function0) clickCallback;
                        // The button size is taken from state's value, which is the width written
                        // by the text's layout callback.
                        x0.r_2 sizeModifier = androidx.compose.foundation.layout.c_2.m(((t1.f_2) state.getValue()).a);
                        float zeroSize = 0;
                        Object iconCallback = composer.O();
                        if (iconCallback == empty) {
                            iconCallback = new MergedLambda(7);
                            composer.m0(iconCallback);
                        }
                        g0.Q1_2.b(onClick, sizeModifier, 0L, 0L, 0, zeroSize, (Function1) iconCallback, composer, 1769472, 28);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 5:
                {
                    GalleryItem item = (GalleryItem) payloadValue;
                    x.y_2 scope = (x.y_2) arg1;
                    l0.s_2 composer = (l0.s_2) arg2;
                    ((Integer) arg3).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // Crossfades on the item's current selectedState value under the label
                    // "selected_crossfade".
                    NumberFormatter.crossfade(item.selectedState.getValue(), null, null, "selected_crossfade", GalleryComposables.lambdaPhotoGridItem, composer, 27648, 6);
                    return unit;
                }
            case 6:
                {
                    P.D0_2 node = (P.D0_2) payloadValue;
                    T0.Q_2 measureScope = (T0.Q_2) arg1;
                    T0.N_2 measurable = (T0.N_2) arg2;
                    t1.a_2 constraints = (t1.a_2) arg3;
                    // size packs two ints: the high 32 bits come first and the low 32 bits second.
                    // For example, 0x0000006400000032 gives 100 and 50. Each is passed through
                    // RangesKt.coerceIn with two constraint values.
                    long size = node.f;
                    long rawConstraints = constraints.a;
                    int bound = t1.a_2.j(rawConstraints);
                    long rawConstraintsAgain = constraints.a;
                    // Width is clamped between j and h of the constraints, and height between i
                    // and g. For example, a width of 100 with bounds 0 to 80 becomes 80.
                    T0.a0_2 placeable = measurable.D(t1.a_2.a(rawConstraints, RangesKt.coerceIn((int) (size >> 32), bound, t1.a_2.h(rawConstraintsAgain)), 0,
                            RangesKt.coerceIn((int) (0xffffffffL & size), t1.a_2.i(rawConstraintsAgain), t1.a_2.g(rawConstraintsAgain)), 0, 10));
                    int width = placeable.a;
                    int height = placeable.b;
                    G.k_2 placement = new G.k_2(placeable, 8);
                    // The layout takes the placeable's own measured size, so the reported size
                    // always matches what was measured.
                    return measureScope.j0(width, height, U7.t_2.a, placement);
                }
            case 7:
                {
                    Y.h_2 node = (Y.h_2) payloadValue;
                    int startOffset = (Integer) arg1;
                    int endOffset = (Integer) arg2;
                    boolean alreadyMapped = (Boolean) arg3;
                    // When alreadyMapped is false, both offsets are converted through node.v.a
                    // before any check.
                    if (!alreadyMapped) {
                        startOffset = node.v.a(startOffset);
                    }
                    if (!alreadyMapped) {
                        endOffset = node.v.a(endOffset);
                    }
                    // If u is false, nothing changes and false is returned.
                    if (node.u) {
                        long selection = node.r.b;
                        int rangeConstant = g1.M_2.c;
                        // The current selection keeps start in its high 32 bits and end in its low
                        // 32 bits. For example, 0x0000000300000007 is (3, 7), and a request for
                        // (3, 7) returns false without changes.
                        if (startOffset != (int) (selection >> 32) || endOffset != (int) (0xffffffffL & selection)) {
                            int min = Math.min(startOffset, endOffset);
                            P.N_2 handleState = P.N_2.None;
                            // Both ends must lie within 0 and the text length. For example, with
                            // length 10 the pair (2, 12) fails, so the selection handles are
                            // cleared and false is returned.
                            if (min >= 0 && Math.max(startOffset, endOffset) <= ((g1.g_2) node.r.a).b.length()) {
                                // g(true) is called only for an unmapped, non-empty range. A
                                // collapsed or pre-mapped range instead hides the handles with
                                // q(false) and n(None).
                                if (!alreadyMapped && startOffset != endOffset) {
                                    node.w.g(true);
                                } else {
                                    a0.W_2 selectionManager = node.w;
                                    selectionManager.q(false);
                                    selectionManager.n(handleState);
                                }
                                // Posts a new value that keeps the same text and replaces only the
                                // range with (start, end).
                                node.s.v.e(new l1.t_2(node.r.a, g1.E_2.b(startOffset, endOffset), null));
                            } else {
                                a0.W_2 selectionManager = node.w;
                                selectionManager.q(false);
                                selectionManager.n(handleState);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    BillingStatus status = (BillingStatus) payloadValue;
                    PurchaseUiItem item = (PurchaseUiItem) arg1;
                    l0.s_2 composer = (l0.s_2) arg2;
                    int intValue = (Integer) arg3;
                    Intrinsics.checkNotNullParameter(item, "it");
                    // The dialog is emitted only when T returns true; otherwise W skips this pass.
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16)) {
                        PremiumScreenComponents.ShowBillingDialog(status, composer, 0);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 9:
                {
                    G.O_2 padding = (G.O_2) payloadValue;
                    x.y_2 scope = (x.y_2) arg1;
                    l0.s_2 composer = (l0.s_2) arg2;
                    ((Integer) arg3).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    // Applies padding, then j with 16, then e with layout.c_2.b.
                    x0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.<x0.r_2>j(androidx.compose.foundation.layout.a_2.g(modifier, padding),
                            16, 0.0F, 2).e(androidx.compose.foundation.layout.c_2.b);
                    T0.O_2 boxPolicy = G.p_2.d(x0.c_2.e, false);
                    int hashCode = Long.hashCode(composer.T);
                    l0.n0_2 locals = composer.l();
                    x0.r_2 materialized = x0.a_2.c(composer, boxModifier);
                    V0.i_2.a8.getClass();
                    V0.B_2 factory = V0.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    l0.b_2.y(V0.h_2.e, boxPolicy, composer);
                    l0.b_2.y(V0.h_2.d, locals, composer);
                    V0.g_2 setKeyHash = V0.h_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), hashCode)) {
                        r4.a_2.p(hashCode, composer, hashCode, setKeyHash);
                    }
                    l0.b_2.y(V0.h_2.c, materialized, composer);
                    // The text comes from a string resource looked up through J7.c_2.Q with the
                    // composer.
                    g0.V2_2.b(J7.c_2.Q(2131886738, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                    composer.q(true);
                    return unit;
                }
            default:
                {
                    // The second argument is ignored; only the cause is passed to onCancelled.
                    ClickHandler handler = (ClickHandler) payloadValue;
                    Throwable cause = (Throwable) arg1;
                    CoroutineContext context = (CoroutineContext) arg3;
                    handler.onCancelled(cause);
                    return unit;
                }
        }
    }
}
