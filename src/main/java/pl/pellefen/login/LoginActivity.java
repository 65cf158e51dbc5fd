/*
 * Builds the login screen. It requires a toolbar, attaches an insets listener to one view,
 * requests light system bars and routes toolbar menu selections. One menu id opens
 * SettingsActivity, a second is consumed without action, and any other id goes to the superclass.
 * The window controller is chosen by SDK band, as in the other screens of this package.
 */
package pl.pellefen.login;

import app.adapter.DelegateAdapter;

import viewsupport.BaseWindowController;
import viewsupport.Api30WindowController;
import viewsupport.Api35WindowController;
import app.input.InsetsSupport;
import app.input.RouletteProfile;

import app.roulette.RouletteStartupCoroutine;

import app.ui2.BaseThemedActivity;

import insets.ChatLoader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;


import pl.pellefen.preferences.SettingsActivity;

public final class LoginActivity extends BaseThemedActivity {
    @Override
    public final int resolveThemeId() {
        return 2131951655;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492896);
        requireToolbar();

        View view = findViewById(2131297144);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // The insets listener is given the same view it is then attached to, so it can act on that
        // view.
        RouletteStartupCoroutine inset = new RouletteStartupCoroutine(9, view);
        WeakHashMap viewMap = RouletteProfile.viewMap;
        InsetsSupport.setOnApplyWindowInsetsListener(view, inset);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DelegateAdapter delegateAdapter = new DelegateAdapter(decorView);
        ChatLoader windowInsetsController;

        int sdkInt = Build.VERSION.SDK_INT;
        // For example, SDK 31 falls into the second branch and uses Api30WindowController.
        if (sdkInt >= 35) {
            windowInsetsController = new Api35WindowController(window, delegateAdapter);
        } else if (sdkInt >= 30) {
            windowInsetsController = new Api30WindowController(window, delegateAdapter);
        } else {
            windowInsetsController = new BaseWindowController(window, delegateAdapter);
        }
        windowInsetsController.setLightStatusBars(true);

        // Here light navigation bars are set only up to SDK 34. On SDK 35 and later, only the
        // status bar setting changes.
        if (Build.VERSION.SDK_INT <= 34) {
            windowInsetsController.setLightNavigationBars(true);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; the method only checks for null and defers to the superclass.
        Intrinsics.checkNotNullParameter(menu, "menu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();

        // Returning true marks the item as handled. The second id also returns true but does
        // nothing, so that selection never reaches the superclass.
        if (itemId == 2131296333) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == 2131296335) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
