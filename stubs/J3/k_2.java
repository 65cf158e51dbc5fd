package J3;

// Stand-in for Coil's Extras (shrunk name): a holds the values by key.
public class k_2 {
    public final java.util.Map<Object, Object> a = new java.util.LinkedHashMap<>();
}
