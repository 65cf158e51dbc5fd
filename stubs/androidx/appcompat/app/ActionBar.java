// Stands in for AppCompat's ActionBar: hands on to the framework ActionBar that the activity's Toolbar backs.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) { bar.setTitle(title); }

    public void setTitle(int resId) { bar.setTitle(resId); }

    public CharSequence getTitle() { return bar.getTitle(); }

    public void setSubtitle(CharSequence subtitle) { bar.setSubtitle(subtitle); }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    /** setDisplayHomeAsUpEnabled */
    public void r(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void setDisplayShowTitleEnabled(boolean showTitle) { bar.setDisplayShowTitleEnabled(showTitle); }

    public void setDisplayShowCustomEnabled(boolean showCustom) { bar.setDisplayShowCustomEnabled(showCustom); }

    public void setDisplayShowHomeEnabled(boolean showHome) { bar.setDisplayShowHomeEnabled(showHome); }

    public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }

    public void setHomeAsUpIndicator(Drawable indicator) { bar.setHomeAsUpIndicator(indicator); }

    public void setHomeAsUpIndicator(int resId) { bar.setHomeAsUpIndicator(resId); }

    public void setCustomView(View view) { bar.setCustomView(view); }

    public View getCustomView() { return bar.getCustomView(); }

    public void setDisplayOptions(int options) { bar.setDisplayOptions(options); }

    public void setDisplayOptions(int options, int mask) { bar.setDisplayOptions(options, mask); }

    public void setElevation(float elevation) { bar.setElevation(elevation); }

    public void show() { bar.show(); }

    public void hide() { bar.hide(); }

    public boolean isShowing() { return bar.isShowing(); }
}
