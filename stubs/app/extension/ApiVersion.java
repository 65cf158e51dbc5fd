// Stands in for Jetpack WindowManager's extension Version (major.minor.patch as one number).
package app.extension;

import java.math.BigInteger;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiVersion {
    public static final ApiVersion minimum = new ApiVersion(0, 1, 0);

    public final Lazy<BigInteger> numericValue;

    public ApiVersion(int major, int minor, int patch) {
        numericValue = LazyKt.lazyOf(BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32).or(BigInteger.valueOf(patch)));
    }
}
