package activities;

import androidx.appcompat.widget.Toolbar;

import pl.pellefen.R;

/**
 * A screen whose layout holds a toolbar (R.id.toolbar) that its fragments may show or hide.
 */
public abstract class BaseActivity extends CompatActivity {
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
