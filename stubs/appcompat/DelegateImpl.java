// Stands in for androidx.appcompat.app.AppCompatDelegateImpl under a plain name: the delegate whose
// action bar is made on first use (ensureSubDecor).
package appcompat;

import androidx.appcompat.app.AppCompatActivity;

public class DelegateImpl extends androidx.appcompat.app.AppCompatDelegate {
    private final AppCompatActivity activity;
    public actionbar.ActionBarBase actionBar;

    public DelegateImpl(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void ensureSubDecor() {
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new actionbar.ActionBarBase(activity.getActionBar());
        }
    }
}
