package o2;

// Stand-in (draft) for a library class under its shrunk name.
public abstract class k_2 {
    public Object c0;

    public Object k0;

    public abstract android.app.Dialog M0(android.os.Bundle p0);
}
