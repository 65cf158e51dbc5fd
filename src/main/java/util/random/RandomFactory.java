/*
 * Chooses the process-wide RandomSource once, at class load. PlatformRandom is used when the
 * reported SDK level is known and below 34; ThreadLocalRandomProvider is used otherwise.
 */
package util.random;

import app.platform.VersionInfo;

import app.random.ThreadLocalRandomProvider;

public abstract class RandomFactory {
    public static final SerializedProxy PROXY = new SerializedProxy();
    public static final RandomSource RANDOM;

    static {
        RandomSource platformRandom;
        Integer num = VersionInfo.sdkInt;
        // A null sdkInt also selects ThreadLocalRandomProvider.
        if (num != null && num.intValue() < 34) {
            platformRandom = new PlatformRandom();
        } else {
            platformRandom = new ThreadLocalRandomProvider();
        }
        RANDOM = platformRandom;
    }

    public RandomFactory() {}

    public RandomFactory(int marker) {}
}
