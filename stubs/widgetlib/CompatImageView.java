// Stands in for androidx.appcompat.widget.AppCompatImageView under a renamed name.
package widgetlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CompatImageView extends ImageView {
    public CompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
