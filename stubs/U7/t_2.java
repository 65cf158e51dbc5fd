package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class t_2 {
    // emptyMap()
    public static java.util.Map<Object, Object> a = java.util.Collections.emptyMap();
}
