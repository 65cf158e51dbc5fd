package x0;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class q_2 {
    public abstract Object j();
}
