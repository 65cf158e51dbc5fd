package pl.pellefen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

import app.ui2.MainDrawerActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: picks a row of the signed-in launcher's drawer or a screen's list, and starts what it opens. */
public final class DrawerNav {
    private DrawerNav() {
    }

    /** Taps the first drawer row whose item matches and starts the screen it opens. */
    public static <T extends Activity> T open(Activity launcher, Predicate<Object> row, Class<T> screen) throws Exception {
        ListView list = ((MainDrawerActivity) launcher).getDrawerListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row.test(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                break;
            }
        }
        return follow(launcher, screen);
    }

    /** Taps the row (a direct child of a list inside the screen) that shows the text. */
    public static void tapRow(Activity screen, String text) {
        View found = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, found);
        while (!(found.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) found = (View) found.getParent();
        found.performClick();
        idle();
    }

    /** Starts the screen that the activity asked for last. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertNotNull("not in the manifest: " + next, from.getPackageManager().resolveActivity(next, 0));
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }

    /** Lets the main looper and background work run a while. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
