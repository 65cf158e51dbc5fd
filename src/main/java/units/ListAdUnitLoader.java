package units;

import android.content.Context;

/** Loads the native ads shown in lists. */
public class ListAdUnitLoader extends AdUnitLoader {
    public ListAdUnitLoader(Context context) {
        super(context, 0);
    }
}
