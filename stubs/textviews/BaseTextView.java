// Stands in for androidx.appcompat.widget.AppCompatTextView under a plain name: a TextView.
package textviews;

import android.content.Context;
import android.util.AttributeSet;

public class BaseTextView extends android.widget.TextView {
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
