// Stand-in for a transition's view bounds holder: left a, top b, right c, bottom d of view e; f and g
// count the corner updates.
package a3;

import android.view.View;

public class d_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public final View e;
    public int f;
    public int g;

    public d_2(View view) {
        this.e = view;
    }
}
