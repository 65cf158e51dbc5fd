// Stands in for the support library's AppCompatTextView (shrunk name).
package android.support.v7.widget;

import android.content.Context;
import android.widget.TextView;

public class ab extends TextView {
    public ab(Context context) { super(context); }
}
