package O7;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class i_2 {
}
