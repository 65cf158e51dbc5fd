// Stand-in for a shrunk AppCompat view whose drawable state its owner refreshes: l is its pending drawable.
package o;

import android.content.Context;

public class l0_2 extends android.view.View {
    public Object l;

    public l0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
