// Stand-in for androidx.appcompat's SupportMenuInflater (shrunk name): the platform menu inflater.
package m;

import android.content.Context;

public class h_2 extends android.view.MenuInflater {
    public h_2(Context context) {
        super(context);
    }
}
