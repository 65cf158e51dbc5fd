/*
 * Result of a successful load: the image, the i_2 request, the data source, optional memory and
 * disk cache keys, and two flags. It fulfils l_2 by returning the image and the request. equals,
 * hashCode and toString cover all seven fields, and the data source is compared by reference.
 */
package Z3;

import app.chat.ExceptionFactory;
import hashing.KeyJoiner;
import kotlin.jvm.internal.Intrinsics;

public final class r_2 implements l_2 {
    public final J3.l_2 a;
    public final i_2 b;
    public final M3.h_2 c;
    public final U3.a_2 d;
    public final String e;
    public final boolean f;
    public final boolean g;

    public r_2(J3.l_2 image, i_2 request, M3.h_2 dataSource,
                         U3.a_2 memoryCacheKey, String diskCacheKey,
                         boolean isSampled, boolean isPlaceholderCached) {
        this.a = image;
        this.b = request;
        this.c = dataSource;
        this.d = memoryCacheKey;
        this.e = diskCacheKey;
        this.f = isSampled;
        this.g = isPlaceholderCached;
    }

    @Override
    public final J3.l_2 a() {
        return this.a;
    }

    @Override
    public final i_2 b() {
        return this.b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof r_2)) {
            return false;
        }
        r_2 result = (r_2) obj;
        // The data source is matched with !=, while the other object fields use null-aware
        // Intrinsics.areEqual, so null cache keys compare equal to each other.
        if (!Intrinsics.areEqual(this.a, result.a) || !Intrinsics.areEqual(this.b, result.b) || this.c != result.c || !Intrinsics.areEqual(this.d, result.d) || !Intrinsics.areEqual(this.e, result.e) || this.f != result.f || this.g != result.g) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the image, request and data source in that order, multiplying by 31 at each
        // step. These three fields must be non-null here.
        int hashCode = (this.c.hashCode() + ((this.b.hashCode() + (this.a.hashCode() * 31)) * 31)) * 31;
        U3.a_2 memoryCacheKey = this.d;
        int diskHash = 0;
        // A null memory cache key or disk cache key contributes 0, so results without keys still
        // hash.
        int hashCode2 = (hashCode + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        String str = this.e;
        if (str != null) {
            diskHash = str.hashCode();
        }
        // KeyJoiner.combine folds isSampled into the running hash along with 31. The placeholder
        // flag's Boolean.hashCode is then added last, with no further multiply.
        return Boolean.hashCode(this.g) + KeyJoiner.combine((hashCode2 + diskHash) * 31, 31, this.f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SuccessResult(image=");
        sb.append(this.a);
        sb.append(", request=");
        sb.append(this.b);
        sb.append(", dataSource=");
        sb.append(this.c);
        sb.append(", memoryCacheKey=");
        sb.append(this.d);
        sb.append(", diskCacheKey=");
        sb.append(this.e);
        sb.append(", isSampled=");
        sb.append(this.f);
        sb.append(", isPlaceholderCached=");
        // The builder, the last flag and ')' are passed to ExceptionFactory.finish, and its result
        // is the returned text.
        return ExceptionFactory.finish(sb, this.g, ')');
    }
}
