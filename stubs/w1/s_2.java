// Stand-in for a library container layout (shrunk name) whose first child is inset; l tells that it has no child to inset.
package w1;

import android.content.Context;

public abstract class s_2 extends android.widget.FrameLayout {
    public boolean l;

    public s_2(Context context) {
        super(context);
    }
}
