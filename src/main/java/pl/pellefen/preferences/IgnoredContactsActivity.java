/*
 * Once authenticated, builds a TermsComposeContent around an ActivityCallback bound to this
 * fragment. It then passes that content to d.d_2.a, wrapped in a t0.c_2 with a fixed number and
 * true.
 */
package pl.pellefen.preferences;

import android.os.Bundle;

import actions.ActivityCallback;

import app.ui2.BaseScreenFragment;

public final class IgnoredContactsActivity extends BaseScreenFragment {
    public static final int defaultValue = 0;

    @Override
    public final void onAuthenticated(Bundle savedInstanceState) {
        ActivityCallback callback = new ActivityCallback(6, this);
        TermsComposeContent content = new TermsComposeContent(callback, 0, (byte) 0);
        d.d_2.a(this, new t0.c_2(42969157, content, true));
    }
}
