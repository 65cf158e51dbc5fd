// Stands in for AppCompat's AppCompatDelegate: the activity's themed context and support action bar.
package androidx.appcompat.app;

import android.content.Context;

public class AppCompatDelegate {
    private final AppCompatActivity activity;

    public AppCompatDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    public Context getThemedContext() {
        return activity;
    }

    public ActionBar getSupportActionBar() {
        return activity.getSupportActionBar();
    }
}
