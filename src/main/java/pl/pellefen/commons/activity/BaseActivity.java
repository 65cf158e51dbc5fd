package pl.pellefen.commons.activity;

import android.app.Activity;

/**
 * The base of the plain (non-AppCompat) screens of the commons library.
 */
public abstract class BaseActivity extends Activity {
}
