// Stand-in (skeleton): util.random.AbstractPlatformRandom
package util.random;

public abstract class AbstractPlatformRandom {
}
