package o;

import android.content.Context;
import android.util.AttributeSet;

// Stand-in for androidx.appcompat.widget.AppCompatTextView (shrunk name, second copy): the platform text view.
public class V_2 extends android.widget.TextView {
    public V_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
