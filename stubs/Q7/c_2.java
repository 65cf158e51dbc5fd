// Stand-in for Crouton: a message strip shown at the top of an activity (or of a given view group) for
// a while; the Manager shows one at a time.
package Q7;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class c_2 {
    public final Activity activity;
    public final CharSequence text;
    public final g_2 style;
    public final ViewGroup parent;
    public b_2 c;
    TextView view;

    public c_2(Activity activity, CharSequence text, g_2 style) {
        this(activity, text, style, null);
    }

    public c_2(Activity activity, CharSequence text, g_2 style, ViewGroup parent) {
        this.activity = activity;
        this.text = text;
        this.style = style;
        this.parent = parent;
    }

    void show() {
        ViewGroup group = parent != null ? parent : (ViewGroup) activity.findViewById(android.R.id.content);
        if (group == null) {
            return;
        }
        view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(style.backgroundColor);
        view.setTextColor(style.textColor);
        group.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public boolean isShowing() {
        return view != null;
    }

    /** Hides this message and drops it from the queue. */
    public void a() {
        e_2.b().remove(this);
    }

    /** Hides this message. */
    public void g() {
        a();
    }

    /** Hides and drops every message of the activity. */
    public static void b(Activity activity) {
        e_2.b().clear(activity);
    }
}
