// Stand-in for a layout base view (shrunk name): the platform frame layout.
package m;

import android.content.Context;
import android.util.AttributeSet;

public class f2_2 extends android.widget.FrameLayout {
    public f2_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
