package v;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class T_2 {
}
