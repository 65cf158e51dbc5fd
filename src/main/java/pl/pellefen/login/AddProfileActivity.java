/*
 * Sets up the add-profile screen. It supplies a theme id, inflates the layout, attaches a
 * window-insets listener to one view, ensures a toolbar and requests light system-bar appearance.
 * The window controller class is picked by SDK level in three bands, so each band gets its own
 * implementation behind the ChatLoader type.
 */
package pl.pellefen.login;

import app.adapter.DelegateAdapter;

import viewsupport.BaseWindowController;
import viewsupport.Api30WindowController;
import viewsupport.Api35WindowController;
import app.input.InsetsSupport;
import app.input.RouletteProfile;

import app.tasks.AdConsentHolder;

import app.ui2.BaseThemedActivity;

import insets.ChatLoader;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;


public final class AddProfileActivity extends BaseThemedActivity {
    @Override
    public final int resolveThemeId() {
        return 2131951655;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492893);

        View view = findViewById(2131296731);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // This AdConsentHolder, built with 25, is the listener attached to the view found above.
        AdConsentHolder inset = new AdConsentHolder(25);
        WeakHashMap viewMap = RouletteProfile.viewMap;
        InsetsSupport.setOnApplyWindowInsetsListener(view, inset);
        ensureToolbar();

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DelegateAdapter delegateAdapter = new DelegateAdapter(decorView);
        ChatLoader windowInsetsController;

        // The first matching branch wins. For example, SDK 33 gets Api30WindowController, SDK 35
        // gets Api35WindowController and SDK 29 gets BaseWindowController.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            windowInsetsController = new Api35WindowController(window, delegateAdapter);
        } else if (sdkInt >= 30) {
            windowInsetsController = new Api30WindowController(window, delegateAdapter);
        } else {
            windowInsetsController = new BaseWindowController(window, delegateAdapter);
        }
        windowInsetsController.setLightStatusBars(true);

        // Light navigation bars are requested only on SDK 31 and later. On SDK 30 and earlier,
        // only the status bar setting is applied.
        if (Build.VERSION.SDK_INT >= 31) {
            windowInsetsController.setLightNavigationBars(true);
        }
    }
}
