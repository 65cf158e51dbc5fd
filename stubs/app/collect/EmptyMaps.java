// Stand-in for kotlin.collections.EmptyMap under another name.
package app.collect;

public final class EmptyMaps {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
