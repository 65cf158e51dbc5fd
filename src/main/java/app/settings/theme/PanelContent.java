/*
 * Compose content lambda that holds three captured values and a kind selecting one of five bodies.
 * These are a menu listing every PremiumStatus, a photo request built from a GalleryPhotoKey and
 * shown with a PhotoZoomHandler, a menu listing plain strings, an animated panel, and a panel
 * whose form depends on a Boolean argument. The captured values are cast separately for each kind,
 * so a mismatched constructor call fails only when invoke runs. Each body returns Unit.
 */
package app.settings.theme;

import app.chat.ContentLambda;

import app.samples.compose.TextLambda;

import app.layout.PaddedContent;

import app.panel.PanelComposables;
import app.panel.VisibilityEffect;

import G.O_2;
import G.u_2;

import app.gallery.PhotoZoomHandler;

import T7.Unit;

import W0.v0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import g0.D0_2;
import g0.u2;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.functions.Function3;

import app.motion.OffsetScaleState;

import gallery.model.GalleryPhotoKey;

import java.util.ArrayList;
import java.util.List;

import l0.V_2;
import l0.Y0;
import l0.b0;
import l0.n_2;
import l0.s_2;

import pl.pellefen.preferences.PremiumStatus;
import pl.pellefen.preferences.DismissAction;

import x.M_2;

import x0.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class PanelContent implements Function3 {

    /**
     * Values 0 to 3 select the first four bodies; any other value takes the default body.
     */
    public final int kind;

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The three captured values come first and the kind comes last.
     */
    public PanelContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                Context xt = (Context) arg1;
                b0 mutable = (b0) arg2;
                List list = (List) arg3;
                u_2 scope = (u_2) obj;
                s_2 composer = (s_2) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenu");
                if (composer.T(i & 1, (i & 17) != 16)) {
                    b8.b_2 entries = PremiumStatus.entries;
                    entries.getClass();
                    // Walks PremiumStatus.entries through J8.g_2 and adds one g0.k_2.b entry per
                    // status, in iteration order.
                    J8.g_2 it = new J8.g_2(2, entries);
                    while (it.hasNext()) {
                        PremiumStatus element = (PremiumStatus) it.next();
                        t0.c_2 composableLambda = t0.h_2.d(1087044322, new ContentLambda(11, list, element), composer);
                        // The non-short-circuit | makes all three calls run on every pass, even
                        // when an earlier one already returns true.
                        boolean changed = composer.h(xt) | composer.d(element.ordinal()) | composer.f(mutable);
                        Object onClick = composer.O();
                        // The click handler is rebuilt only when a key changed or composer.O()
                        // returns the n_2.a marker; otherwise the earlier handler is reused.
                        if (changed || onClick == n_2.a) {
                            onClick = new B3.u_2(xt, element, mutable, 4);
                            composer.m0(onClick);
                        }
                        g0.k_2.b(composableLambda, (Function0) onClick, null, null, false, null, D0_2.b, composer, 6, 380);
                    }
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) arg1;
                U3.a_2 a2 = (U3.a_2) arg2;
                OffsetScaleState offsetScaleState = (OffsetScaleState) arg3;
                androidx.compose.foundation.layout.b_2 b2 = (androidx.compose.foundation.layout.b_2) obj;
                s_2 composer = (s_2) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(b2, "$this$PhotoBox");
                if (composer.T(i & 1, (i & 17) != 16)) {
                    composer.c0(-2143228406);
                    Z3.e_2 nonnull = new Z3.e_2((Context) composer.j(AndroidCompositionLocals_androidKt.b));
                    // The request's data is a GalleryPhotoKey for the captured string, with false
                    // as its flag.
                    nonnull.c = new GalleryPhotoKey(str, false);
                    Z3.k_2.a(nonnull, 400);
                    nonnull.q = a4.d_2.INEXACT;
                    nonnull.p = a4.g_2.FILL;
                    a4.i_2 size = a4.i_2.c;
                    nonnull.o = new a4.e_2(size);
                    nonnull.k = a2;
                    nonnull.m = new I.s_2(2131231030);

                    // Field l is set to a PreviewLambda only when the v0_2.a local reads true.
                    if (((Boolean) composer.j(v0_2.a))) {
                        nonnull.l = new PreviewLambda(27);
                    }

                    composer.q(false);

                    Z3.i_2 request = nonnull.a();

                    FillElement mod =
                        androidx.compose.foundation.layout.c_2.b;

                    // As in the first menu, the zoom handler is reused until offsetScaleState
                    // changes or the marker is returned, and only then is a fresh PhotoZoomHandler
                    // stored.
                    boolean changed = composer.f(offsetScaleState);
                    Object zoomHandler = composer.O();

                    if (changed || zoomHandler == n_2.a) {
                        zoomHandler =
                            new PhotoZoomHandler(offsetScaleState, 0);

                        composer.m0(zoomHandler);
                    }

                    K3.k_2.a(
                        request,
                        mod,
                        (Function1)zoomHandler,
                        null,
                        null,
                        composer,
                        432,
                        2032
                    );

                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList arrayList = (ArrayList) arg1;
                b0 mutable = (b0) arg2;
                Function1 function1 = (Function1) arg3;
                u_2 scope = (u_2) obj;
                s_2 composer = (s_2) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$ExposedDropdownMenu");
                // noedi counts items from 0 alongside position and serves as each item's index
                // key.
                int noedi = 0;
                if (composer.T(i & 1, (i & 17) != 16)) {
                    int size = arrayList.size();
                    int position = 0;
                    while (position < size) {
                        Object item = arrayList.get(position);
                        position++;
                        int i3 = noedi + 1;
                        // noedi can go negative only after wrapping past Integer.MAX_VALUE;
                        // J7.c_2.S() handles that case, and throw null raises NullPointerException
                        // if it returns.
                        if (noedi < 0) {
                            J7.c_2.S();
                            throw null;
                        }
                        String str2 = (String) item;

                        t0.c_2 composableLambda = t0.h_2.d(-268416045,
                            new TextLambda(str2, 9), composer);

                        // The keys are the mutable state, the callback and the item index, so each
                        // item keeps its own DismissAction bound to its own index.
                        boolean changed = composer.f(mutable) | composer.f(function1) | composer.d(noedi);
                        Object onClick = composer.O();
                        if (changed || onClick == n_2.a) {
                            // The handler receives the index, a reference to function1.invoke and
                            // the mutable state.
                            onClick = new DismissAction(noedi, function1::invoke, mutable);
                            composer.m0(onClick);
                        }

                        g0.k_2.b(
                            composableLambda,
                            (j8.a_2) onClick,
                            null,
                            null,
                            false,
                            null,
                            D0_2.b,
                            composer,
                            6,
                            380
                        );

                        noedi = i3;
                    }
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Y0 state = (Y0) arg1;
                Function1 callback = (Function1) arg2;
                u2 sheetState = (u2) arg3;
                x.y_2 scope = (x.y_2) obj;
                s_2 composer = (s_2) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // The flag argument is cast only to check its type; AnimatedPanel always gets the
                // constant 384 instead.
                PanelComposables.AnimatedPanel(state, callback, sheetState, null, composer, 384);
                return Unit.INSTANCE;
            }
            default: {
                Y0 state = (Y0) arg1;
                Function1 callback = (Function1) arg2;
                O_2 padding = (O_2) arg3;
                // In this body the first argument is a Boolean rather than a scope, and it picks
                // between the animated panel and the padded panel.
                boolean booleanValue = (Boolean) obj;
                s_2 composer = (s_2) obj2;
                int intValue = (Integer) obj3;
                // Example: with no bits set and composer.g returning true, intValue becomes 4, and
                // 4 & 0x13 is 0, not 18, so the body runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(booleanValue) ? 4 : 2;
                }
                boolean shouldRun = composer.T(intValue & 1, (intValue & 0x13) != 18);
                Unit unit = Unit.INSTANCE;
                if (shouldRun) {
                    if (booleanValue) {
                        composer.c0(1497685990);
                        // The b0 state is built from FALSE only when composer.O() returns the
                        // marker; any other value is cast and reused.
                        Object visibleState = composer.O();
                        V_2 empty = n_2.a;
                        if (visibleState == empty) {
                            visibleState = l0.b_2.u(Boolean.FALSE);
                            composer.m0(visibleState);
                        }
                        b0 visible = (b0) visibleState;
                        // VisibilityEffect receives that same b0 instance, is built only on the
                        // marker value, and is then passed with Unit to l0.b_2.f.
                        Object effect = composer.O();
                        if (effect == empty) {
                            effect = new VisibilityEffect(visible, null);
                            composer.m0(effect);
                        }
                        l0.b_2.f((Function2) effect, unit, composer);
                        // Visibility is read from the b0 each time this body runs, and the content
                        // wraps the captured padding in PaddedContent.
                        androidx.compose.animation.b_2.d((Boolean) visible.getValue(), null, M_2.a(null, 3), null, null,
                                t0.h_2.d(-1350565864, new PaddedContent(9, padding), composer), composer, 196992, 26);
                        composer.q(false);
                    } else {
                        composer.c0(1498429122);
                        // Without the flag, PaddedPanel is called straight away and no visibility
                        // state is created.
                        PanelComposables.PaddedPanel(state, callback, androidx.compose.foundation.layout.a_2.g(o_2.b, padding), composer, 0);
                        composer.q(false);
                    }
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
