// Stands in for the support library's SearchView over the AppCompat one.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends androidx.appcompat.widget.SearchView {
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {}

    public SearchView(Context context) { super(context); }

    public SearchView(Context context, AttributeSet attrs) { super(context, attrs); }
}
