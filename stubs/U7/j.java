package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class j {

    // listOf(vararg pairs)
    public static Object T(T7.j[] p0) {
        return java.util.Arrays.asList(p0);
    }

    public static java.util.ArrayList j0(java.lang.String[] p0) {
        return null;
    }

    // toList: the array's elements as a list
    public static Object u0(Object p0) {
        return new java.util.ArrayList<>(java.util.Arrays.asList((Object[]) p0));
    }
}
