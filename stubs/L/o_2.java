package L;

// Stand-in for a lazy staggered grid's measured item (shrunk name): a its index, s its packed size, t its packed offset.
public class o_2 {
    public int a;
    public long s;
    public long t;
}
