package o2;

// Stand-in for androidx.fragment.app.FragmentTransaction.Op (shrunk name): a command and its fragment.
public final class L_2 {
    public final int a;
    public final Object b;

    public L_2(int cmd, Object fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
