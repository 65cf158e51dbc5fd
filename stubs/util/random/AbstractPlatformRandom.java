// Stand-in for kotlin.random.AbstractPlatformRandom: a RandomSource over its impl.
package util.random;

import java.util.Random;

public abstract class AbstractPlatformRandom extends RandomSource {
    public abstract Random getImpl();

    @Override
    public Random getRandom() {
        return getImpl();
    }
}
