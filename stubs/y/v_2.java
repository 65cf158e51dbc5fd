package y;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class v_2 {
}
