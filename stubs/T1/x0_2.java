package T1;

// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (shrunk name).
public class x0_2 extends w0_2 {

    public x0_2(android.view.Window p0, T1.c_2 p1) {
        super(p0, p1);
    }
}
