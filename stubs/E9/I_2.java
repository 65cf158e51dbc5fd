// Stand-in for a shrunk lambda class: the premium status screen's manage action, which opens the
// store's subscriptions page.
package E9;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class I_2 implements j8.a_2 {
    public final Context context;
    public final Object backStack;

    public I_2(Context context, Object backStack) {
        this.context = context;
        this.backStack = backStack;
    }

    @Override
    public Object a() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return T7.y_2.a;
    }
}
