/*
 * Two rendering steps in one class, chosen by which constructor ran. Kind 0 adds
 * MinimumInteractiveModifier to the modifier and swaps the color for a radius-based theme color
 * when it matches the theme default. It then wraps the modifier in layers built from strokeWidth,
 * color, density, shape and the leading and trailing actions. Finally it emits a layout node with
 * a measure policy and places content inside it. Kind 1 passes its stored values straight to
 * q1_2.a with fixed flags.
 */
package app.richtext;

import A.O0_2;
import A.u0_2;

import E0.H_2;
import E0.q_2;

import G.p_2;

import T0.O_2;

import T7.y_2;

import V0.B_2;

import androidx.compose.material3.MinimumInteractiveModifier;

import g0.e0;
import g0.f0_2;
import g0.m1_2;
import g0.q1_2;

import l0.Z0_2;
import l0.b0;
import l0.n0_2;
import l0.s_2;

import x0.r_2;

import app.animation.M_2;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldDecoration implements j8.e_2 {
    /**
     * Set to 0 by the first constructor and 1 by the second. It picks the branch of i and decides
     * which casts of shape, leading and trailing are valid.
     */
    public final int kind;
    /**
     * These three fields are typed Object because kind 0 stores u0_2 and j8.a_2 values while kind
     * 1 stores M_2, b0 and O0_2. Each branch casts them back to its own types.
     */
    public final Object trailing;
    public final Object leading;
    public final Object shape;
    public final H_2 density;
    public final float radius;
    public final long color;
    public final float strokeWidth;
    public final r_2 modifier;
    public final t0.c_2 content;

    public TextFieldDecoration(final r_2 modifier, final H_2 density, final long color, final float radius, final float strokeWidth, final u0_2 shape, final j8.a_2 leading, final j8.a_2 trailing, final t0.c_2 content) {
        this.kind = 0;
        this.modifier = modifier;
        this.density = density;
        this.color = color;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
    }
   
    public TextFieldDecoration(final r_2 modifier, final M_2 shape, final b0 leading, final O0_2 trailing, final H_2 density, final long color, final float radius, final float strokeWidth, final t0.c_2 content, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.density = density;
        this.color = color;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.content = content;
    }
        
    @Override
    public final Object i(Object obj, Object obj2) {
        switch(this.kind) {
            case 0: {
                final s_2 composer = (s_2) obj;
                int intValue = (Integer) obj2;
                // obj2 carries the changed bits. T receives the lowest bit and whether bits 0 and
                // 1 differ from 2, so flags 2 give (0, false) and 3 give (1, true). A false result
                // takes the else branch.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    final T0.o_2 a2 = m1_2.a;
                    final MinimumInteractiveModifier padding = MinimumInteractiveModifier.b;
                    final r_2 e = this.modifier.e(padding);
                    final Z0_2 a3 = f0_2.a;
                    final long m_0 = ((e0) composer.j(a3)).p;
                    long color_ = this.color;
                    // Uses the elevated surface color when the color equals the theme's default.
                    if (q_2.d(color_, m_0)) {
                        composer.c0(676821733);
                        color_ = f0_2.g((e0) composer.j(a3), this.radius);
                        composer.q(false);
                    } else {
                        composer.c0(676901372);
                        composer.q(false);
                    }
                    final H_2 density = this.density;
                    final r_2 modifier = androidx.compose.foundation.a_2.d(l5.e_2.g(androidx.compose.foundation.a_2.a(m8.a_2.I(e, this.strokeWidth, density, 24).e(x0.o_2.b), color_, density), density), null, (u0_2) this.shape, new d1.h_2(0), (j8.a_2) this.leading, (j8.a_2) this.trailing, 424);
                    final O_2 measurePolicy = p_2.d(x0.c_2.a, true);
                    final int compositeKey = Long.hashCode(composer.T);
                    final n0_2 localMap = composer.l();
                    final r_2 modifier_1 = x0.a_2.c(composer, modifier);
                    final B_2 factory = V0.h_2.b;
                    composer.f0();
                    // S selects between calling k with the factory and calling p0. The setters
                    // below run on both paths.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    l0.b_2.y(V0.h_2.e, measurePolicy, composer);
                    l0.b_2.y(V0.h_2.d, localMap, composer);
                    final V0.g_2 setCompositeKey = V0.h_2.f;
                    // The composite key is written only on the S path or when O() holds a
                    // different value.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                        r4.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    l0.b_2.y(V0.h_2.c, modifier_1, composer);
                    A.y_2.m(0, this.content, composer, true);
                } else {
                    composer.W();
                }
                return y_2.a;
            }
            default: {
                final s_2 composer = (s_2) obj;
                // The flags are a fixed B(0b0110000001) and do not depend on obj2, which this
                // branch does not read.
                final int flags = l0.b_2.B(0b0110000001);
                q1_2.a(this.modifier, (M_2) this.shape, (b0) this.leading, (O0_2) this.trailing, this.density, this.color, this.radius, this.strokeWidth, this.content, composer, flags);
                return y_2.a;
            }
        }

    }
}
