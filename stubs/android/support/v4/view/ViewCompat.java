// Stands in for the support library's ViewCompat.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void setAlpha(View view, float value) { view.setAlpha(value); }
}
