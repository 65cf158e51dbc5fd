// Stands in for the drawer toggle's action bar delegate of androidx.appcompat under a plain name: the
// theme's up indicator and the home action's description.
package appcompat;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class ActionBarDelegate {
    public final DelegateImpl delegateImpl;

    public ActionBarDelegate(DelegateImpl delegateImpl) {
        this.delegateImpl = delegateImpl;
    }

    public Drawable getDefaultIndicator() {
        TypedArray a = delegateImpl.getThemedContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable indicator = a.getDrawable(0);
        a.recycle();
        return indicator;
    }

    public Drawable getIndicator() {
        return getDefaultIndicator();
    }

    public void setDescription(int resId) {
        delegateImpl.ensureSubDecor();
        if (delegateImpl.actionBar != null) delegateImpl.actionBar.setHomeActionContentDescription(resId);
    }
}
