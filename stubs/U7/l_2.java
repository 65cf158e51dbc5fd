package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class l_2 {

    // toMutableList: a new list with the collection's items
    public static java.util.ArrayList A0(Object p0) {
        return new java.util.ArrayList((java.util.Collection) p0);
    }

    public static java.util.Set C0(java.util.LinkedHashSet p0) {
        return null;
    }

    /** joinToString(separator): the items' strings between separators. */
    public static java.lang.String p0(java.util.ArrayList p0, java.lang.String p1, Object p2, Object p3, Object p4, int p5) {
        java.util.StringJoiner joined = new java.util.StringJoiner(p1);
        for (Object item : p0) {
            joined.add(String.valueOf(item));
        }
        return joined.toString();
    }

    // plus: the collection followed by the elements (or the element)
    public static java.util.ArrayList s0(java.util.Collection p0, Object p1) {
        java.util.ArrayList out = new java.util.ArrayList(p0);
        if (p1 instanceof Iterable) {
            for (Object element : (Iterable) p1) out.add(element);
        } else {
            out.add(p1);
        }
        return out;
    }

    // getOrNull
    public static Object m0(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** sortedWith: a sorted copy of the list by the comparator. */
    public static Object v0(java.util.ArrayList p0, Object p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, (java.util.Comparator) p1);
    }
}
