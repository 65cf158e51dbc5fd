// Stand-in for the link opener of rich text (shrunk name): kind 0 opens links with the context.
package f4;

import android.content.Context;

public final class o_2 {
    public final Context context;
    public final int kind;

    public o_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
