package w0;

// Stand-in for Compose tooling's source location in the slot table (shrunk name): a the group, b the slot (null for the group itself).
public class h_2 {
    public final int a;
    public final Integer b;

    public h_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
