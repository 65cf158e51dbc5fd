package units;

import android.content.Context;

/**
 * Loads native ads for one ad unit kind; holder keeps the loader's state (an AdLoaderHolder),
 * which is set once the ad stack is started.
 */
public class AdUnitLoader {
    public final Context context;
    public final int kind;
    public Object holder;

    public AdUnitLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
