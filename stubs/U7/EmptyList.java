package U7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class EmptyList {
    public static Object INSTANCE;
}
