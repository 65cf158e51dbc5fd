package util.random;

import java.util.Random;

import k8.j;

import app.provider.LazyValue;

/**
 * Chosen by RandomFactory below SDK 34; the Random comes from randomLazy.
 */
public final class PlatformRandom extends RandomSource {
    public final LazyValue randomLazy = new LazyValue(17);

    @Override
    public Random getRandom() {
        Object value = randomLazy.get();
        j.d(value, "get(...)");
        return (Random) value;
    }
}
