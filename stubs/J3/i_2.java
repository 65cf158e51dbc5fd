package J3;

// Stand-in for Coil's Extras.Builder (shrunk name): a holds the values by key.
public class i_2 {
    public final java.util.Map<Object, Object> a = new java.util.LinkedHashMap<>();
}
