package G2;

// Stand-in for a library class (shrunk name): an entry with a count, read by b.
public class a_2 {
    public int count;

    public int b() {
        return count;
    }
}
