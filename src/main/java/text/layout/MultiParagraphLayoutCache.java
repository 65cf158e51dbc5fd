/*
 * Caches text measurement across layout passes. d must first receive a non-null density, since e,
 * f, a and c all require it. e builds or reuses the paragraph for a layout direction, b turns
 * constraints into an n_2 with an effective line limit, and f wraps that into a K_2 with the
 * inputs and size. c decides whether the result in n is kept, rewrapped or rebuilt, while a
 * answers height-for-width queries from its own one-entry cache.
 */
package text.layout;

import P.X_2;


import Z.a_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.X1_2;

import g1.E_2;
import g1.J_2;
import g1.K_2;
import g1.N_2;
import g1.n_2;

import java.util.List;
import kotlin.collections.CollectionsKt;

import t1.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class MultiParagraphLayoutCache {

    public g1.g_2 a;

    public k1.h_2 b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public List g;
    public ParagraphCache h;
    public long i;
    public t1.c_2 j_2;
    public N_2 k;
    public J3.d_2 l;
    public m_2 m;
    public K_2 n;
    public int o;
    public int p;
    /**
     * History of events packed two bits at a time: c shifts in 3, and a density change in d shifts
     * in 1.
     */
    public long q;

    public MultiParagraphLayoutCache(g1.g_2 text, N_2 style, k1.h_2 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.a = text;
        this.b = fontFamilyResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = placeholders;
        this.i = a_2.a;
        this.k = style;
        // o and p hold the last width passed to a and its height; -1 in o means nothing is cached.
        this.o = -1;
        this.p = -1;
    }

    public final n_2 b(long constraints, m_2 layoutDirection) {
        J3.d_2 paragraph = e(layoutDirection);
        long lineConstraints = B1_2.k(constraints, this.d, this.c, paragraph.l());
        boolean softWrap = this.d;
        int overflow = this.c;
        int maxLines = this.e;
        // Without soft wrap and with overflow 2, 4 or 5, the line limit is forced to 1; otherwise
        // a limit below 1 is raised to 1, so maxLines 0 with soft wrap becomes 1.
        if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5)) {
            maxLines = 1;
        } else if (maxLines < 1) {
            maxLines = 1;
        }
        return new n_2(paragraph, lineConstraints, maxLines, overflow);
    }

    public final K_2 f(m_2 layoutDirection, long constraints, n_2 paragraphInfo) {
        float fMin = Math.min(paragraphInfo.a.l(), paragraphInfo.d);
        g1.g_2 text = this.a;
        N_2 style = this.k;
        List list = this.g;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        int maxLines = this.e;
        boolean softWrap = this.d;
        int overflow = this.c;
        t1.c_2 density = this.j_2;
        Intrinsics.checkNotNull(density);
        k1.h_2 fontFamilyResolver = this.b;
        J_2 layoutInput = new J_2(text, style, list, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
        // X_2.l of the width, the smaller of l() and paragraphInfo.d, fills the upper 32 bits, and
        // X_2.l of paragraphInfo.e fills the lower 32; the mask stops a negative low value from
        // overwriting the upper half.
        long size = t1.b_2.d(constraints, ((long) X_2.l(fMin) << 32) | (X_2.l(paragraphInfo.e) & 4294967295L));
        return new K_2(layoutInput, paragraphInfo, size);
    }

    public final J3.d_2 e(m_2 layoutDirection) {
        J3.d_2 paragraph = this.l;
        // Rebuilt when there is no paragraph yet, when the direction differs from the one in m, or
        // when the existing paragraph's d() reports true.
        if (paragraph == null || layoutDirection != this.m || paragraph.d()) {
            this.m = layoutDirection;
            g1.g_2 text = this.a;
            N_2 styleProvider = E_2.h(this.k, layoutDirection);
            t1.c_2 density = this.j_2;
            Intrinsics.checkNotNull(density);
            k1.h_2 resolver = this.b;
            List list = this.g;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            paragraph = new J3.d_2(text, styleProvider, list, density, resolver);
        }
        this.l = paragraph;
        return paragraph;
    }

    public final int a(int width, m_2 layoutDirection) {
        int cachedWidth = this.o;
        int cachedHeight = this.p;
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        long constraints = t1.b_2.a(0, width, 0, Integer.MAX_VALUE);
        // With minLines above 1, a ParagraphCache obtained from X1_2.p, given the previous one,
        // rewrites the constraints so their height reflects that many lines.
        if (this.f > 1) {
            ParagraphCache previous = this.h;
            N_2 style = this.k;
            t1.c_2 density = this.j_2;
            Intrinsics.checkNotNull(density);
            ParagraphCache paragraphCache = X1_2.p(previous, layoutDirection, style, density, this.b);
            this.h = paragraphCache;
            constraints = paragraphCache.getLineOffset(this.f, constraints);
        }
        int height = X_2.l(b(constraints, layoutDirection).e);
        int minHeight = t1.a_2.i(constraints);
        // The result is never below t1.a_2.i of the constraints.
        if (height < minHeight) {
            height = minHeight;
        }
        this.o = width;
        this.p = height;
        return height;
    }

    public final void d(t1.c_2 density) {
        long packedDensity;
        t1.c_2 previousDensity = this.j_2;
        if (density != null) {
            int existingDensity = a_2.b;
            packedDensity = a_2.a(density.a(), density.X());
        } else {
            packedDensity = a_2.a;
        }
        // The first density is only recorded, without clearing caches or touching history.
        if (previousDensity == null) {
            this.j_2 = density;
            this.i = packedDensity;
            return;
        }
        // A null density or a changed packed value drops the paragraph, the layout result and the
        // cached height; history 0 becomes 1 here, and a later c call turns it into 7.
        if (density == null || this.i != packedDensity) {
            this.j_2 = density;
            this.i = packedDensity;
            this.q = this.q << 2 | 1L;
            this.l = null;
            this.n = null;
            this.p = -1;
            this.o = -1;
        }
    }

    /**
     * Returns false only when the stored result is kept unchanged; true means n now holds a new
     * K_2.
     */
    public final boolean c(long constraints, m_2 layoutDirection) {
        this.q = this.q << 2 | 3L;
        if (this.f > 1) {
            ParagraphCache previous = this.h;
            N_2 style = this.k;
            t1.c_2 density = this.j_2;
            Intrinsics.checkNotNull(density);
            ParagraphCache paragraphCache = X1_2.p(previous, layoutDirection, style, density, this.b);
            this.h = paragraphCache;
            constraints = paragraphCache.getLineOffset(this.f, constraints);
        }
        K_2 layoutResult = this.n;
        if (layoutResult != null) {
            n_2 paragraphInfo = layoutResult.b;
            J_2 layoutInput = layoutResult.a;
            // Reuse needs an unchanged paragraph and direction, plus either t1.a_2.b matching the
            // old constraints, or equal h and j values with g not below the measured height e and
            // paragraphInfo.c false.
            if (!paragraphInfo.a.d() && layoutDirection == layoutInput.h && (t1.a_2.b(constraints, layoutInput.j_2) || t1.a_2.h(constraints) == t1.a_2.h(layoutInput.j_2) && t1.a_2.j(constraints) == t1.a_2.j(layoutInput.j_2) && !(t1.a_2.g(constraints) < paragraphInfo.e) && !paragraphInfo.c)) {
                K_2 currentResult = this.n;
                Intrinsics.checkNotNull(currentResult);
                if (t1.a_2.b(constraints, currentResult.a.j_2)) {
                    return false;
                }
                K_2 reusedResult = this.n;
                Intrinsics.checkNotNull(reusedResult);
                // The constraints changed in a compatible way, so the measured paragraph is
                // rewrapped with them without calling b again.
                this.n = f(layoutDirection, constraints, reusedResult.b);
                return true;
            }
        }
        this.n = f(layoutDirection, constraints, b(constraints, layoutDirection));
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
        sb.append(this.n != null ? "<TextLayoutResult>" : "null");
        sb.append(", lastDensity=");
        sb.append((Object) a_2.b(this.i));
        sb.append(", history=");
        sb.append(this.q);
        sb.append(", constraints=");
        K_2 layoutResult = this.n;
        J_2 layoutInput = layoutResult != null ? layoutResult.a : null;
        sb.append(layoutInput != null ? new t1.a_2(layoutInput.j_2) : "null");
        sb.append(')');
        return sb.toString();
    }
}
