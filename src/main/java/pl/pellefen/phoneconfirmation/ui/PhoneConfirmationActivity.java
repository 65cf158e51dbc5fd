/*
 * Hosts the phone confirmation flow and shows its results as queued alerts. onProfileReady sets up
 * the layout, an action bar with a hidden progress bar and the window appearance, restores saved
 * state, and then calls attachInitialFragment; createFragmentFromIntent picks EditNumberFragment
 * or PhoneVerificationFragment by whether the intent carries a number. While resumed, the activity
 * is registered on the default EventBus, and its handlers show messages through showAlert, pop the
 * back stack, hide the progress bar or finish the activity. The last message shown is kept in
 * alertErrorMessage, saved along with the phone number, and shown again on each start.
 */
package pl.pellefen.phoneconfirmation.ui;

import app.coroutines2.DispatchFunction;
import de.greenrobot.event.EventBus;
import events.AbstractProfileEvent;
import events.ProfileReorderedEvent;

import theme.DarkModeUtils;

import O7.u_2;

import Q7.a_2;
import Q7.b_2;
import Q7.c_2;
import Q7.e_2;
import Q7.f_2;
import Q7.g_2;

import T1.w0_2;
import T1.x0_2;
import T1.y0_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.impl.sdk.ad.h_2;
import com.google.android.gms.internal.measurement.X1_2;

import phone.ChatScreen;
import phone.EditNumberFragment;
import phone.PhoneVerificationFragment;

import phoneevents.TextStatus;
import app.text.TextValue;

import pl.pellefen.R;

import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

public final class PhoneConfirmationActivity extends BaseFragmentActivity {

    /**
     * Both styles are built once in the static block below. showAlert gives every new alert
     * errorStyle at construction and then sets neutralStyle as that alert's c field.
     */
    public static final g_2 errorStyle;
    public static final b_2 neutralStyle;

    static {
        f_2 styleConfig = new f_2();
        styleConfig.b = 0xFFFF4444;
        errorStyle = new g_2(styleConfig);
        a_2 styleBuilder = new a_2(0);
        styleBuilder.a = 0xFFFFFFFF;
        neutralStyle = new b_2(styleBuilder);
    }

    /**
     * Key used for storing current crouton alert error message.
     */
    private static final String KEY_CROUTON_ALERT_ERROR_MSG = "KeyCroutonAlertErrorMsg";
    /**
     * Created in onProfileReady, handed to the action bar and started hidden. The TextStatus
     * handler dereferences it without a check, so that event must not be handled before
     * onProfileReady has run.
     */
    public ProgressBar actionBarIndeterminateProgress;

    /**
     * Currently displayed Crouton alert message.
     */
    public String alertErrorMessage;

    /**
     * Currently displayed Crouton alert.
     */
    public c_2 currentAlert;

    @Override
    public final void onProfileReady(Bundle savedInstanceState) {
        super.onProfileReady(savedInstanceState);
        setContentView(R.layout.modern_activity_phone_confirmation);
        ensureToolbar();
        a.a_2 actionBar = q();
        // Throws NullPointerException if q() returns no action bar, so the progress bar setup
        // below never runs without one.
        Objects.requireNonNull(actionBar);
        ProgressBar progressBar = new ProgressBar(actionBar.A());
        progressBar.setVisibility(View.GONE);
        actionBar.Q(progressBar);
        actionBarIndeterminateProgress = progressBar;
        actionBar.V();
        Window window = getWindow();
        u_2 keyboardController = new u_2(getWindow().getDecorView());
        // Chooses one of three implementations by API level (35 and up, 30 to 34, below 30) and
        // passes true only when dark mode is off.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new y0_2(window, keyboardController)
                : sdkInt >= 30 ? new x0_2(window, keyboardController)
                : new w0_2(window, keyboardController)).y(!DarkModeUtils.isDarkMode(this));

        View view = findViewById(R.id.large_content);
        ViewCompat.setOnApplyWindowInsetsListener(view, new h_2(11));

        X1_2.h(a(), this, true, new DispatchFunction(13, this));
        // On recreation, the saved alert text is restored for onStart to show again. The saved
        // number is written back into the intent because onSaveInstanceState reads it from there,
        // which keeps it across further recreations.
        if (savedInstanceState != null) {
            alertErrorMessage = savedInstanceState.getString(KEY_CROUTON_ALERT_ERROR_MSG);
            String phoneNum = savedInstanceState.getString("phoneNumber");
            getIntent().putExtra("phoneNumber", phoneNum);
        }
        attachInitialFragment(savedInstanceState);
    }

    @Override
    public final int getContentViewId() {
        return R.id.large_content;
    }

    @Override
    public final AdBannerFragment createFragmentFromIntent(Intent intent) {
        String phonenumber = intent.getStringExtra("phoneNumber");
        // Null and empty both count as no number: an intent without the extra, or with "", gets
        // EditNumberFragment, while "123" gets PhoneVerificationFragment.
        if (phonenumber == null || phonenumber.length() == 0) {
            return new EditNumberFragment();
        } else {
            return new PhoneVerificationFragment();
        }
    }

    // ===================================================================================
    // EventBus
    // ===================================================================================

    public final void onEventMainThread(AbstractProfileEvent event) {
        throw null;
    }

    /**
     * Shows the message carried by the event and pops the back stack.
     */
    public final void onEventMainThread(TextValue event) {

        // Show Crouton alert to the user
        showAlert(event.value);
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Carries a status code and a message to show.
     */
    public final void onEventMainThread(TextStatus event) {
        int status = event.status;
        // Only status 3 also calls popBackStack(). Every status hides the progress bar and shows its
        // message.
        if (status == 3) {
            getSupportFragmentManager().popBackStack();
        }

        // Hide progress bar
        actionBarIndeterminateProgress.setVisibility(View.GONE);

        // Display status
        showAlert(event.message);
    }

    public final void onEventMainThread(ProfileReorderedEvent event) {
        finish();
    }

    public final void showAlert(String msg) {

        // An empty message is ignored and leaves the current alert and the saved message
        // untouched; a null message throws at length().
        if (msg.length() == 0) {
            return;
        }

        // The previous alert gets a() called on it before the new alert replaces it in
        // currentAlert.
        if (currentAlert != null) {
            currentAlert.a();
        }

        alertErrorMessage = msg;
        c_2 alert = new c_2(this, msg, errorStyle);
        alert.c = neutralStyle;
        e_2 queue = e_2.b();
        ((LinkedBlockingQueue) queue.b).add(alert);
        queue.a();
        currentAlert = alert;
    }

    /**
     * Replaces the current fragment with the one matching the given tag.
     *
     * @param fragmentTag tag of the fragment to show
     */
    public final void replaceFragment(String fragmentTag) {

        AdBannerFragment fragment;
        // Only two tags are known. The SMS code tag also pops the back stack before its fragment
        // is added, and any other tag throws; a null tag throws NullPointerException inside
        // concat.
        if ("PhoneConfirmationEditNumberFragment".equals(fragmentTag)) {
            fragment = new EditNumberFragment();
        }
        else if ("PhoneConfirmationSmsCodeInput".equals(fragmentTag)) {
            fragment = new ChatScreen();
            getSupportFragmentManager().popBackStack();
        }

        else {
            throw new IllegalArgumentException("Unknown fragment tag: ".concat(fragmentTag));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses the same container id that getContentViewId returns, with fragmentTag as the tag.
        transaction.replace(R.id.large_content, fragment, fragmentTag);
        transaction.commitNow();
        transaction.commit();
    }


    // ===================================================================================
    // Overrides
    // ===================================================================================

    @Override
    public final void onDestroy() {
        c_2.b(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Events reach this activity only between onResume and onPause. registerSticky also
        // delivers the latest sticky event of each subscribed type when registering, so a sticky
        // status posted while paused is still shown on return.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Store currently displayed crouton error message
        outState.putString(KEY_CROUTON_ALERT_ERROR_MSG, alertErrorMessage);
        // Also save the phone number
        String phone = getIntent().getStringExtra("phoneNumber");
        // Read back in onProfileReady. A null is stored when the intent has no number.
        outState.putString("phoneNumber", phone);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Show the saved crouton message again
        if (alertErrorMessage != null) {
            showAlert(alertErrorMessage);
        }
    }
}
