// Stand-in for Material's circular indeterminate animator: fractions, segments and color index.
package V5;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class h_2 {
    public static final int[] k = {0, 1350, 2700, 4050};
    public static final int[] l = {667, 2017, 3367, 4717};
    public static final int[] m = {1000, 2350, 3700, 5050};

    public q_2 a;
    public final Object b = new ArrayList<n_2>();
    public Interpolator e;
    public c_2 f = new c_2();
    public int g;
    public float h;
    public float i;
}
