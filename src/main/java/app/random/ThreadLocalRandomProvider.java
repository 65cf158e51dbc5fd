/*
 * Supplies ThreadLocalRandom.current() as the platform Random, so each calling thread receives its
 * own generator instance and threads do not contend on one shared seed.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

import util.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override // util.random.AbstractPlatformRandom
    public final Random getImpl() {
        ThreadLocalRandom tcl = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(tcl, "current(...)");
        return tcl;
    }
}
