// Stands in for androidx.drawerlayout.widget.DrawerLayout (shrunk name) over the drawer layout app.core.Checker.
package i2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

public class g_2 extends app.core.Checker {
    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // isDrawerOpen
    public static boolean k(View drawer) {
        return isShown(drawer);
    }

    // isDrawerVisible
    public static boolean m(View drawer) {
        return isShown(drawer);
    }

    // gravityToString
    public static String i(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }

    // getDrawerLockMode: drawers are never locked here
    public int f(int gravity) {
        return 0;
    }

    // findDrawerWithGravity
    public View d(int gravity) {
        return findDrawerWithGravity(gravity);
    }

    // closeDrawer
    public void b(View drawer) {
        closeDrawer(drawer);
    }

    // openDrawer
    public void n(View drawer) {
        openDrawer(drawer);
    }
}
