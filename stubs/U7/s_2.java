package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class s_2 {
    public static Object a;
}
