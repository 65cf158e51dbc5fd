// Stand-in for androidx.appcompat.widget.AppCompatEditText (shrunk name): the platform edit text.
package o;

import android.content.Context;

/**
 * Plain EditText, without AppCompat's background tinting or compat text handling.
 */
public class s_2 extends android.widget.EditText {
    public s_2(Context context) {
        super(context);
    }

    public s_2(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public s_2(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
