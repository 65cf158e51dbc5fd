package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class q_2 {

    // removeLast(list)
    public static Object d0(java.util.List<?> list) {
        if (list.isEmpty()) throw new java.util.NoSuchElementException("List is empty.");
        return list.remove(list.size() - 1);
    }

    // removeAll(list, predicate)
    @SuppressWarnings("unchecked")
    public static boolean b0(java.util.List<?> list, j8.c_2 predicate) {
        return list.removeIf(element -> Boolean.TRUE.equals(predicate.e(element)));
    }
}
