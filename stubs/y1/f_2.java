package y1;

// Stand-in for a library class (shrunk name) ordered by b.
public class f_2 {
    public int b;
}
