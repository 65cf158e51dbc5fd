// Stand-in for kotlin.random.Random: a source of random numbers backed by a java.util.Random.
package util.random;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random getRandom();
}
