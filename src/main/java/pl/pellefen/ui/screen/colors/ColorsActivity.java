/*
 * A screen that, once authentication completes, sets its content through ComposeHost to the
 * composable held in ThemeComposables.titleLambda.
 */
package pl.pellefen.ui.screen.colors;

import app.ui2.BaseScreenFragment;

import app.settings.theme.ThemeComposables;

import android.os.Bundle;

import compose.ComposeHost;

public final class ColorsActivity extends BaseScreenFragment {
    @Override
    public final void onAuthenticated(Bundle savedInstanceState) {
        ComposeHost.setContent(this, ThemeComposables.titleLambda);
    }
}
