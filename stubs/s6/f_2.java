// Stand-in for FirebaseApp (shrunk name): a its application context, a() checks it is not deleted, d() its persistence key.
package s6;

import android.content.Context;

public class f_2 {
    public final Context a;
    private final String name;

    public f_2(Context context, String name) {
        this.a = context;
        this.name = name;
    }

    public void a() {
    }

    public String d() {
        return name;
    }
}
