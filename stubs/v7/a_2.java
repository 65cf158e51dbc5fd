// Stand-in for an animated-GIF drawable library (shrunk name): its decoder (a), current frame (b), height (c) and width (d).
package v7;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;

public class a_2 extends AnimationDrawable {
    public c_2 a;
    public Bitmap b;
    public int c;
    public int d;
}
