package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class M_2 extends e0 {
}
