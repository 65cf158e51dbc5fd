// Stand-in for androidx.appcompat.widget.AppCompatButton under a plain name: the platform button.
package m;

import android.content.Context;
import android.util.AttributeSet;

public class TextButton extends android.widget.Button {
    public TextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
