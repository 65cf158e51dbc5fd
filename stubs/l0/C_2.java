package l0;

// Stand-in (draft) for a library class under its shrunk name.
public class C_2 {
    public C_2() {
    }
}
