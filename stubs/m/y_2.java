// Stand-in for androidx.appcompat.widget.AppCompatEditText (shrunk name): the platform edit text.
package m;

import android.content.Context;
import android.util.AttributeSet;

public class y_2 extends android.widget.EditText {
    public y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
