package y;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class u0_2 {
}
