package a0;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class J_2 {
    public static final l0.C_2 a = new l0.C_2(() -> null);
}
