package U7;

// Stand-in for kotlin.collections.CollectionsKt (shrunk name), with the members its callers use.
public class CollectionsKt {

    // asSequence
    public static Object asSequence(java.lang.Iterable p0) {
        return kotlin.collections.CollectionsKt.asSequence(p0);
    }
}
