/*
 * Runs the login-in-progress screen and reports the outcome to its caller. On first creation it
 * reads the "l", "p" and "saveP" extras from the launching intent and copies them into the
 * arguments of a LoginProgressFragment. It then adds that fragment to the fragment manager under
 * the "retainedFragment" tag. As a LoginCheckListener, it receives a LoginResult in
 * finishWithResult, turns it into an activity result and finishes.
 */
package pl.pellefen.login;

import app.adapter.DelegateAdapter;

import viewsupport.BaseWindowController;
import viewsupport.Api30WindowController;
import viewsupport.Api35WindowController;

import app.login2.LoginCheckListener;
import app.login2.LoginProgressFragment;

import app.session.LoginResult;
import app.session.LoginStatus;

import app.ui2.BaseThemedActivity;

import app.util6.AppUtils;

import insets.ChatLoader;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;


public final class LoginProgressActivity extends BaseThemedActivity implements LoginCheckListener {
    @Override
    public final int resolveThemeId() {
        return 2131951655;
    }

    @Override
    public final void finishWithResult(LoginResult checkResult) {
        Intrinsics.checkNotNullParameter(checkResult, "checkResult");

        // A LOGIN_OK status sets result code -1 (RESULT_OK) with no data. Any other status sets
        // code 1 and attaches the LoginResult under "checkResult", so callers should read that
        // extra only for code 1.
        if (checkResult.checkStatus == LoginStatus.LOGIN_OK) {
            setResult(-1);
        } else {
            Intent intent = new Intent();
            intent.putExtra("checkResult", checkResult);
            setResult(1, intent);
        }
        // finish runs on both paths, so the result is always set before the activity closes.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492897);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DelegateAdapter delegateAdapter = new DelegateAdapter(decorView);
        ChatLoader windowInsetsController;

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            windowInsetsController = new Api35WindowController(window, delegateAdapter);
        } else if (sdkInt >= 30) {
            windowInsetsController = new Api30WindowController(window, delegateAdapter);
        } else {
            windowInsetsController = new BaseWindowController(window, delegateAdapter);
        }
        windowInsetsController.setLightStatusBars(true);
        // Unlike the other screens in this package, both bar settings here apply at every SDK
        // level.
        windowInsetsController.setLightNavigationBars(true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // A new LoginProgressFragment is built only when this lookup returns null. It is added under
        // the same "retainedFragment" tag.
        if (fragmentManager.findFragmentByTag("retainedFragment") == null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("l");
            // checkNotNull throws when the extra is absent, so an intent without "l" or "p" makes
            // onCreate fail on first creation.
            Intrinsics.checkNotNull(stringExtra);
            String stringExtra2 = intent.getStringExtra("p");
            Intrinsics.checkNotNull(stringExtra2);
            // A missing "saveP" extra reads as false.
            boolean saveP = intent.getBooleanExtra("saveP", false);

            AppUtils.requireNonBlank(stringExtra, "l", false);
            AppUtils.requireNonBlank(stringExtra2, "p", false);
            // The values go into the fragment's own argument Bundle, which the fragment manager
            // keeps with the fragment when the activity is recreated.
            Fragment loginTaskFragment = new LoginProgressFragment();
            Bundle args = new Bundle();
            args.putString("l", stringExtra);
            args.putString("p", stringExtra2);
            args.putBoolean("saveP", saveP);
            loginTaskFragment.setArguments(args);

            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // add with a tag but no container id attaches the fragment without placing any view of
            // it in the layout.
            beginTransaction.add(loginTaskFragment, "retainedFragment");
            beginTransaction.commit();
        }
    }
}
