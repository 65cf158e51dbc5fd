/*
 * Compose content lambda with two modes, chosen by the constructor. The text form lays out the
 * label and then the color, written as a "#"-prefixed hex string, through two V2_2.b calls. The
 * function form forwards the color and a nested content function to O_2.c. Both modes return Unit
 * and read the second argument as an Integer of flag bits.
 */
package app.settings.theme;

import E0.E_2;

import G.t_2;

import T7.Unit;

import V0.B_2;

import androidx.compose.foundation.layout.FillElement;

import g0.V2_2;

import i0.O_2;

import l0.n0_2;
import l0.s_2;

import x0.o_2;
import x0.r_2;

import app.functions.Function2;

import app.chat.ExceptionFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ColorLabel implements Function2 {

    /**
     * Set to 0 by the text constructor and to 1 by the function constructor; invoke switches on
     * it.
     */
    public final int kind;

    public final Object content;

    public final long color;

    public ColorLabel(String text, long color) {
        this.kind = 0;
        this.content = text;
        this.color = color;
    }
    /**
     * The first argument is cast to the composer type and the second to Integer; an argument of
     * another type fails its cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj1 = this.content;
        long j = this.color;
        switch (kind) {
            case 0: {
                String str = (String)obj1;
                s_2 composer = (s_2)obj;
                int i = (Integer)obj2;
                // If this check on the flag bits fails, nothing is laid out and composer.W() runs
                // instead.
                if(composer.T(i & 1, (i & 3) != 2)) {
                    r_2 modifier = androidx.compose.foundation.layout.a_2.h(o_2.b, 4);
                    t_2 rowLayout = G.s_2.a(G.j.c, x0.c_2.m, composer, 0);
                    int hashcode = Long.hashCode(composer.T);
                    n0_2 composition = composer.l();
                    r_2 modifier1 = x0.a_2.c(composer, modifier);
                    V0.i_2.a8.getClass();
                    B_2 nodeFactory = V0.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    l0.b_2.y(V0.h_2.e, rowLayout, composer);
                    l0.b_2.y(V0.h_2.d, composition, composer);
                    V0.g_2 hashsetter = V0.h_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), hashcode)) {
                        r4.a_2.p(hashcode, composer, hashcode, hashsetter);
                    }
                    l0.b_2.y(V0.h_2.c, modifier1, composer);
                    FillElement spanninglayoutmod = androidx.compose.foundation.layout.c_2.a;
                    V2_2.b(str, spanninglayoutmod, 0L, 0L, null, 0L, new r1.k_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 261116);
                    // The hex digits come from the int form of the stored color, and its alpha
                    // byte decides whether those bits are dropped.
                    int j1 = E_2.w(j);
                    String hex;
                    // fully opaque colors are shown as 6 hex digits, others with alpha as 8
                    if ((j1 & ~0xFFFFFF) == 0xFF000000) {
                        // Example: 0xFF3366CC has alpha FF, masks to 0x3366CC and is shown as
                        // "#3366cc".
                        int icolor = j1 & 0xFFFFFF;
                        byte[] tb = O8.b_2.a;
                        String str1 = Integer.toHexString(icolor);
                        Intrinsics.checkNotNullExpressionValue(str1, "toHexString(this)");
                        hex = StringsKt.takeLast(str1, 6);
                    } else {
                        // Example: 0x803366CC keeps its alpha and is shown as "#803366cc".
                        int fColor = j1;
                        byte[] tb = O8.b_2.a;
                        String str1 = Integer.toHexString(fColor);
                        Intrinsics.checkNotNullExpressionValue(str1, "toHexString(this)");
                        hex = StringsKt.takeLast(str1, 8);
                    }
                    V2_2.b(ExceptionFactory.concat("#", hex), androidx.compose.foundation.layout.a_2.h(spanninglayoutmod, 2), 0L, l5.e_2.r(14),
                            null, 0L, new r1.k_2(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261100);
                    composer.q(true);
                }
                else {
                    composer.W();
                }
                return unit;
            }
            default: {
                // Here the content must be a Function2; the Integer cast on the second argument
                // still runs, so a null or non-Integer flag argument throws before O_2.c is
                // reached.
                Function2 biFunction = (Function2)obj1;
                s_2 composer = (s_2)obj;
                ((Integer)obj2).getClass();
                O_2.c(j, biFunction, composer, l0.b_2.B(1));
                return unit;
            }
        }
    }

    /**
     * The trailing int is not stored, and kind is fixed to 1.
     */
    public ColorLabel(long j, Function2 biFunction, int i) {
        this.kind = 1;
        this.color = j;
        this.content = biFunction;
    }
}
