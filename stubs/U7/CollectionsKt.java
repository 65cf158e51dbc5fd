package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class CollectionsKt {

    public static Object asSequence(java.lang.Iterable p0) {
        return null;
    }
}
