package d6;

// Stand-in for a library class (shrunk name) with the members its callers use.
public class h_2 {
    public Object s;
}
