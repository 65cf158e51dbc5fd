// Stand-in for androidx.appcompat.widget.AppCompatTextView (shrunk name): the platform text view.
package m;

import android.content.Context;
import android.util.AttributeSet;

public class g1 extends android.widget.TextView {
    public g1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
