// Stand-in for androidx.appcompat.widget.AppCompatImageView (shrunk name): the platform image view.
package o;

import android.content.Context;
import android.util.AttributeSet;

public class v_2 extends android.widget.ImageView {
    public v_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
