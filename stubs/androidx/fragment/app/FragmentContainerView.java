// Stand-in for androidx FragmentContainerView: a FrameLayout that, given android:name, adds that
// fragment into itself through its activity's fragment manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) name = attrs.getAttributeValue(null, "class");
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (name == null || !(c instanceof FragmentActivity) || getId() == NO_ID) return;
        FragmentManager fm = ((FragmentActivity) c).getSupportFragmentManager();
        if (fm.findFragmentById(getId()) != null) return;
        try {
            Fragment fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            fm.beginTransaction().add(getId(), fragment).commit();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
    }
}
