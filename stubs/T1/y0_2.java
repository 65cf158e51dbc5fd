package T1;

// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl35 (shrunk name).
public class y0_2 extends x0_2 {

    public y0_2(android.view.Window p0, T1.c_2 p1) {
        super(p0, p1);
    }
}
