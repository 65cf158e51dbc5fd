// Stand-in for Guava's ImmutableMap (shrunk copy): only the lookup its entry views use.
package util.immutable;

public abstract class ImmutableMap {
    public abstract Object get(Object key);
}
