/*
 * Renders one of three variants, picked by id, when invoked with a composer and an Integer of
 * flags, using a text and a toggled flag fixed at construction. Id 0 draws info icons, building
 * each vector image lazily into a static field the first time it is needed. Id 1 and every other
 * id hand the toggled flag to d9.a_2.a under a crossfade label, with content made from a
 * BannerAdLoader built on the text. In every variant a false result from composer.T makes the call
 * run W and draw nothing, and every path returns y_2.a.
 */
package app.samples.compose;

import E0.J_2;

import J0.N_2;

import T7.y_2;

import g0.e0;
import g0.e1_2;
import g0.f0_2;

public final class InfoIconLambda implements j8.e_2 {
    public final int id;
    public final boolean toggled;
    public final String text;

    /**
     * The parameter order differs from the field order: id first, then text, then toggled.
     */
    public InfoIconLambda(int i, String str, boolean toggled) {
        this.id = i;
        this.toggled = toggled;
        this.text = str;
    }

    @Override // j8.e_2
    public final Object i(Object obj, Object obj2) {
        y_2 unit = y_2.a;
        boolean toggled = this.toggled;
        String str = this.text;
        switch (this.id) {
            case 0:
                l0.s_2 composer = (l0.s_2) obj;
                int flags = ((Integer) obj2).intValue();
                // flags & 1 passes the lowest bit on its own. The second argument is true unless
                // the low two bits equal 2: flags 2 gives false, while flags 0, 1 or 3 give true.
                if (!composer.T(flags & 1, (flags & 3) != 2)) {
                    composer.W();
                    break;
                } else {
                    // When toggled, this draws one outlined icon described by the text and tinted
                    // with the color read through composer.j(f0_2.a). Otherwise it draws two
                    // icons. Each branch opens with its own c0 key and closes with q(false) before
                    // break.
                    if (toggled) {
                        composer.c0(-143949628);
                        // Builds the icon once and caches it.
                        J0.f_2 outlinedInfo = s3.t_2.a;
                        if (outlinedInfo == null) {
                            J0.e_2 builder = new J0.e_2("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = N_2.a;
                            J_2 fill = new J_2(E0.q_2.b);
                            // The subpaths starting at (11,7) and (11,11) are the same calls as in
                            // the IFromInfo glyph of the other branch. The subpath starting at
                            // (12,2) repeats the opening of Filled.Info. Only the one starting at
                            // (12,20) is unique to this icon.
                            J0.g_2 path = new J0.g_2(0, false);
                            path.p(11.0F, 7.0F);
                            path.m(2.0F);
                            path.w(2.0F);
                            path.m(-2.0F);
                            path.g();
                            path.p(11.0F, 11.0F);
                            path.m(2.0F);
                            path.w(6.0F);
                            path.m(-2.0F);
                            path.g();
                            path.p(12.0F, 2.0F);
                            path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.r(4.48F, 10.0F, 10.0F, 10.0F);
                            path.r(10.0F, -4.48F, 10.0F, -10.0F);
                            path.q(17.52F, 2.0F, 12.0F, 2.0F);
                            path.g();
                            path.p(12.0F, 20.0F);
                            path.i(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.r(3.59F, -8.0F, 8.0F, -8.0F);
                            path.r(8.0F, 3.59F, 8.0F, 8.0F);
                            path.r(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.g();
                            J0.e_2.a(builder, path.a, fill);
                            outlinedInfo = builder.b();
                            s3.t_2.a = outlinedInfo;
                        }
                        e1_2.b(outlinedInfo, str, null, ((e0) composer.j(f0_2.a)).a, composer, 0, 4);
                        composer.q(false);
                        break;
                    } else {
                        composer.c0(-143679494);
                        // Builds the icon once and caches it.
                        J0.f_2 infoGlyph = l5.e_2.c;
                        if (infoGlyph == null) {
                            J0.e_2 builder = new J0.e_2("Outlined.IFromInfo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = N_2.a;
                            J_2 fill = new J_2(E0.q_2.b);
                            // This glyph holds only the first two subpaths of the outlined icon,
                            // so it shares none of the circle-like curve calls.
                            J0.g_2 path = new J0.g_2(0, false);
                            path.p(11.0F, 7.0F);
                            path.m(2.0F);
                            path.w(2.0F);
                            path.m(-2.0F);
                            path.g();
                            path.p(11.0F, 11.0F);
                            path.m(2.0F);
                            path.w(6.0F);
                            path.m(-2.0F);
                            path.g();
                            J0.e_2.a(builder, path.a, fill);
                            infoGlyph = builder.b();
                            l5.e_2.c = infoGlyph;
                        }
                        x0.o_2 modifier = x0.o_2.b;
                        // Both icons in this branch use j5.a_2.d(modifier, 0.6F) and differ in
                        // color and description. The glyph gets E0.q_2.c and no description; the
                        // filled icon drawn next gets E0.q_2.b and the text.
                        e1_2.b(infoGlyph, null, j5.a_2.d(modifier, 0.6F), E0.q_2.c, composer, 3504, 0);
                        // Builds the icon once and caches it.
                        J0.f_2 filledInfo = h4.a_2.a;
                        if (filledInfo == null) {
                            J0.e_2 builder = new J0.e_2("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = N_2.a;
                            J_2 fill = new J_2(E0.q_2.b);
                            J0.g_2 path = new J0.g_2(0, false);
                            path.p(12.0F, 2.0F);
                            path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.r(4.48F, 10.0F, 10.0F, 10.0F);
                            path.r(10.0F, -4.48F, 10.0F, -10.0F);
                            path.q(17.52F, 2.0F, 12.0F, 2.0F);
                            path.g();
                            path.p(13.0F, 17.0F);
                            path.m(-2.0F);
                            path.w(-6.0F);
                            path.m(2.0F);
                            path.w(6.0F);
                            path.g();
                            path.p(13.0F, 9.0F);
                            path.m(-2.0F);
                            path.n(11.0F, 7.0F);
                            path.m(2.0F);
                            path.w(2.0F);
                            path.g();
                            J0.e_2.a(builder, path.a, fill);
                            filledInfo = builder.b();
                            h4.a_2.a = filledInfo;
                        }
                        e1_2.b(filledInfo, str, j5.a_2.d(modifier, 0.6F), E0.q_2.b, composer, 3456, 0);
                        composer.q(false);
                        break;
                    }
                }
            case 1:
                l0.s_2 composer2 = (l0.s_2) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (!composer2.T(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.W();
                    break;
                } else {
                    // Id 1 passes !toggled where the default case passes toggled. Each also uses
                    // its own crossfade label, t0.h_2.d key and BannerAdLoader variant (3 here, 6
                    // there); apart from that the two calls match.
                    d9.a_2.a(!toggled, null, null, "up_button_crossfade", t0.h_2.d(-583382613, new BannerAdLoader(str, 3), composer2), composer2, 27648, 6);
                    break;
                }
            default:
                l0.s_2 composer3 = (l0.s_2) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (!composer3.T(flags3 & 1, (flags3 & 3) != 2)) {
                    composer3.W();
                    break;
                } else {
                    // Any id other than 0 or 1 lands here, so an unexpected id still renders this
                    // crossfade instead of failing.
                    d9.a_2.a(toggled, null, null, "Up Button Crossfade", t0.h_2.d(80136694, new BannerAdLoader(str, 6), composer3), composer3, 27648, 6);
                    break;
                }
        }
        return unit;
    }
}
