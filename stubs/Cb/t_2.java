package Cb;

// Stand-in for a library class (shrunk name), with the members its callers use.
public class t_2 {
}
