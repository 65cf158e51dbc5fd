package a0;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class Y_2 {
}
