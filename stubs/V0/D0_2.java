package V0;

// Stand-in for a library class (shrunk name), with the members its callers use.
public interface D0_2 {
}
