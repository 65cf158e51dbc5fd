/*
 * Random source that hands out the Random object held by a LazyValue, and fails if that value is
 * null.
 */
package util.random;

import java.util.Random;


import app.provider.LazyValue;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformRandom extends RandomSource {
    public final LazyValue randomLazy = new LazyValue(17);

    @Override
    public Random getRandom() {
        Object value = randomLazy.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
