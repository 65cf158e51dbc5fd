// Stands in for androidx.appcompat.app.ActionBar under a plain name, with the display options, the up
// indicator and the home action's description.
package actionbar;

public class ActionBarBase {
    private final android.app.ActionBar platform;

    public ActionBarBase(android.app.ActionBar bar) {
        this.platform = bar;
    }

    public int getDisplayOptions() {
        return platform.getDisplayOptions();
    }

    public void setHomeAsUpIndicator(android.graphics.drawable.Drawable indicator) {
        platform.setHomeAsUpIndicator(indicator);
    }

    public void setHomeActionContentDescription(int resId) {
        platform.setHomeActionContentDescription(resId);
    }
}
