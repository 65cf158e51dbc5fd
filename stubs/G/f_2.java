package G;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class f_2 extends e_2 {
}
