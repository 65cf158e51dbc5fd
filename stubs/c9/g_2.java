package c9;

// Stand-in for a library class (shrunk name) ordered by a.
public class g_2 {
    public long a;
}
