// Stand-in for Material's Snackbar (shrunk name): f makes one for a view, g sets its callback, h shows it;
// it draws nothing here.
package d6;

import android.view.View;

public class j {
    public final View a;
    public final int b;
    public Object c;

    j(int textRes, View view) {
        this.b = textRes;
        this.a = view;
    }

    public static j f(int textRes, View view) {
        return new j(textRes, view);
    }

    public j g(Object callback) {
        this.c = callback;
        return this;
    }

    public void h() {
    }
}
