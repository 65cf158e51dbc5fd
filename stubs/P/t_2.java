package P;

// Stand-in for a library composition local holder (shrunk name): a is an engine local key with no default.
public class t_2 {
    public static final l0.Z0_2 a = new l0.Z0_2(() -> null);
}
