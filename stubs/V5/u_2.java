// Stand-in for Material's linear indeterminate animator: segments, interpolators and color index.
package V5;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class u_2 {
    public static final int[] k = {533, 567, 850, 750};
    public static final int[] l = {1267, 1000, 333, 0};

    public q_2 a;
    public final Object b = new ArrayList<n_2>();
    public Interpolator[] e = new Interpolator[0];
    public c_2 f = new c_2();
    public int g;
    public boolean h;
    public float i;
}
