/*
 * Runs a login in the background and moves on to the next screen once a positive active-profile id
 * arrives. onCreate starts a LoadTask with the credentials from its arguments and subscribes to
 * EventBus. The main-thread event handler sets resumed and calls maybeFinishLogin, which acts only
 * when visible is also true. onDestroy cancels the task and unsubscribes, while onAttach and
 * onDetach hold and clear the host listener.
 */
package app.login2;

import navigation.ActivityTransitionHelper;

import de.greenrobot.event.EventBus;

import app.billing.BillingComponent;
import app.login.LoadTask;
import app.session.LoginResult;

import events.ActiveProfileChangedEvent;

import fragments.BaseFragment;


import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.login.LoginProgressActivity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class LoginProgressFragment extends BaseFragment {
    public LoginCheckListener activity;
    public LoadTask loginTask;
    public boolean resumed;
    public boolean visible;
    public LoginResult loginParams;

    public final void maybeFinishLogin() {
        // Both flags must be true; if visible is still false when the event arrives, nothing
        // happens until maybeFinishLogin is called again.
        if (this.resumed && this.visible) {
            Context requireContext = requireContext();
            ((BillingComponent) BillingComponent.factory.get(requireContext)).manager.refresh();
            Activity requireActivity = requireActivity();
            // Returns to the component that the caller put in the "callerActivity" extra, and
            // falls back to ContactListActivity when that extra is absent.
            ComponentName componentName = (ComponentName) requireActivity.getIntent().getParcelableExtra("callerActivity");
            if (componentName == null) {
                componentName = new ComponentName(requireActivity, ContactListActivity.class);
            }
            Intent intent = new Intent();
            intent.setComponent(componentName);
            ActivityTransitionHelper transitionHelper = new ActivityTransitionHelper(requireActivity);
            transitionHelper.withIntent(intent);
            transitionHelper.startActivities();
            LoginCheckListener conversationItem = this.activity;
            // By this point the host must be a LoginProgressActivity and loginParams must be set,
            // otherwise the null check or the cast throws.
            Intrinsics.checkNotNull(conversationItem);
            LoginResult loginResult = this.loginParams;
            Intrinsics.checkNotNull(loginResult);
            ((LoginProgressActivity) conversationItem).finishWithResult(loginResult);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context must implement LoginCheckListener, or this cast throws
        // ClassCastException.
        this.activity = (LoginCheckListener) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initialize();
        Context requireContext = requireContext();
        BaseBundle argumentBundle = requireArguments();
        String string = argumentBundle.getString("l");
        String string2 = argumentBundle.getString("p");
        boolean z = argumentBundle.getBoolean("saveP");
        LoadTask loadTask = new LoadTask(this);
        // Passes the application context rather than the activity, then the "l", "p" and "saveP"
        // argument values in that order.
        loadTask.execute(new Object[]{requireContext.getApplicationContext(), string, string2, Boolean.valueOf(z)});
        this.loginTask = loadTask;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        this.called = true;
        LoadTask loadTask = this.loginTask;
        // Relies on onCreate having set loginTask; cancel(true) is called even if the task has
        // already finished.
        Intrinsics.checkNotNull(loadTask);
        loadTask.cancel(true);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDetach() {
        this.called = true;
        this.activity = null;
    }

    public final void onEventMainThread(ActiveProfileChangedEvent activeProfileChangedEvent) {
        Intrinsics.checkNotNullParameter(activeProfileChangedEvent, "event");
        // Ids of zero or below are ignored and leave resumed unchanged.
        if (activeProfileChangedEvent.newProfileId > 0L) {
            this.resumed = true;
            maybeFinishLogin();
        }
    }
}
