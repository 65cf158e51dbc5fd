// Stand-in for androidx.appcompat.app.ActionBar (shrunk name) over the platform action bar; p carries
// okhttp's MediaType.get, whose shrunk name it shares.
package a;

import android.content.Context;
import android.view.View;

public class a_2 {
    public final android.app.ActionBar a;

    public a_2(android.app.ActionBar bar) {
        this.a = bar;
    }

    // getThemedContext
    public Context A() {
        return a.getThemedContext();
    }

    // setDisplayHomeAsUpEnabled
    public void T(boolean enabled) {
        a.setDisplayHomeAsUpEnabled(enabled);
    }

    // setIcon
    public void Y(int resId) {
        a.setIcon(resId);
    }

    // setTitle
    public void Y(CharSequence title) {
        a.setTitle(title);
    }

    // setTitle
    public void c0(CharSequence title) {
        a.setTitle(title);
    }

    // setSubtitle
    public void a0(CharSequence subtitle) {
        a.setSubtitle(subtitle);
    }

    // setCustomView
    public void Q(View view) {
        a.setCustomView(view);
    }

    // setDisplayShowCustomEnabled(true)
    public void V() {
        a.setDisplayShowCustomEnabled(true);
    }

    // Home pressed while the drawer is not in charge: the activity goes back.
    public static void H(boolean drawerOpened, android.app.Activity activity) {
        activity.onBackPressed();
    }
}
