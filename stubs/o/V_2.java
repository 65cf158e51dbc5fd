// Stand-in for androidx.appcompat.widget.AppCompatTextView (shrunk name, second copy): the platform text view.
package o;

import android.content.Context;
import android.util.AttributeSet;

public class V_2 extends android.widget.TextView {
    public V_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
