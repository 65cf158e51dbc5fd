/*
 * Drawer activity that hosts a RouletteProfileFragment under a fixed tag, marks the drawer as
 * opened once after the profile is ready, and hides one menu group.
 */
package pl.pellefen.roulette;

import app.roulette.RouletteProfileFragment;

import app.ui2.AdBannerFragment;
import app.ui2.MainDrawerActivity;

import text.TextCache;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import kotlin.jvm.internal.Intrinsics;


public final class RouletteProfileActivity extends MainDrawerActivity {

    public final TextCache helper = new TextCache(this, null);

    @Override
    public final void onProfileReady(Bundle bundle) {
        super.onProfileReady(bundle);
        this.drawerOpenedOnce = true;
    }

    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        // The intent is ignored; each call returns a fresh fragment.
        return new RouletteProfileFragment();
    }

    @Override
    public final String getFragmentTag() {
        return "RouletteProfileFragment";
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The group is hidden before super runs, and super's result decides whether the menu is
        // shown.
        menu.setGroupVisible(2131296554, false);
        return super.onPrepareOptionsMenu(menu);
    }
}
