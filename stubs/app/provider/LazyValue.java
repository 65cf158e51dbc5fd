// Stand-in for Kotlin's platform random holder (kotlin.random over ThreadLocalRandom, shrunk).
package app.provider;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The random number source of the running thread (what the platform random hands out).
 */
public final class LazyValue {
    public final int kind;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    public Object get() {
        return ThreadLocalRandom.current();
    }
}
