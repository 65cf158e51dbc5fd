package E0;

// Stand-in for Compose graphics' shadow defaults (shrunk name): a is DefaultShadowColor (opaque black, packed).
public class v_2 {
    public static final long a = 0xFF000000L << 32;
}
