// Stand-in for Play services' app set id store (shrunk name): b is its context, G its preferences.
package n5;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 {
    public Object b;

    public static SharedPreferences G(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
}
