/*
 * Immutable value that holds the inputs for one request: context, size, scale, precision, an
 * optional disk cache key, file system, three cache policies and extras. equals and hashCode cover
 * the same ten fields, so two equal objects always hash alike. toString lists every field by name.
 */
package Z3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    public final Context a;
    public final a4.i_2 b;
    public final a4.g_2 c;
    public final a4.d_2 d;
    public final String e;
    public final b9.o_2 f;
    public final b_2 g;
    public final b_2 h;
    public final b_2 i;
    /**
     * Extras: equals compares the whole object, while hashCode uses only its inner field a.
     */
    public final J3.k_2 j_2;

    public p_2(Context context, a4.i_2 size, a4.g_2 scale,
                        a4.d_2 precision, String diskCacheKey,
                        b9.o_2 fileSystem,
                        b_2 memoryCachePolicy,
                        b_2 diskCachePolicy,
                        b_2 networkCachePolicy,
                        J3.k_2 extras) {
        this.a = context;
        this.b = size;
        this.c = scale;
        this.d = precision;
        this.e = diskCacheKey;
        this.f = fileSystem;
        this.g = memoryCachePolicy;
        this.h = diskCachePolicy;
        this.i = networkCachePolicy;
        this.j_2 = extras;
    }

    public final String toString() {
        return "Options(context=" + this.a + ", size=" + this.b + ", scale=" + this.c + ", precision=" + this.d + ", " +
                "diskCacheKey=" + this.e + ", fileSystem=" + this.f + ", " +
                "memoryCachePolicy=" + this.g + ", diskCachePolicy=" + this.h + ", networkCachePolicy=" + this.i + ", " +
                "extras=" + this.j_2 + ")";
    }

    /**
     * Each step multiplies the running value by 31 before the next field is added. For example,
     * field hashes 1 and 2 give 1*31 = 31 and then (2 + 31)*31 = 1023.
     */
    public final int hashCode() {
        int hashCode = this.a.hashCode() * 31;
        int hashCode2 = (this.b.hashCode() + hashCode) * 31;
        int hashCode3 = (this.c.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.d.hashCode() + hashCode3) * 31;
        String str = this.e;
        // A null disk cache key adds 0 instead of throwing. Every other field is dereferenced
        // here, so a null in any of them throws.
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode6 = (this.f.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.g.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.h.hashCode() + hashCode7) * 31;
        int hashCode9 = (this.i.hashCode() + hashCode8) * 31;
        // Only the map inside extras is hashed, and it is added without a final multiply by 31.
        return this.j_2.a.hashCode() + hashCode9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof p_2)) {
            return false;
        }
        p_2 options = (p_2) obj;
        // Scale, precision and the three policies are compared with !=, so they must be the same
        // instance. The other fields use the null-aware Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.a, options.a) || !Intrinsics.areEqual(this.b, options.b) || this.c != options.c || this.d != options.d || !Intrinsics.areEqual(this.e, options.e) || !Intrinsics.areEqual(this.f, options.f) || this.g != options.g || this.h != options.h || this.i != options.i || !Intrinsics.areEqual(this.j_2, options.j_2)) {
            return false;
        }
        return true;
    }
}
