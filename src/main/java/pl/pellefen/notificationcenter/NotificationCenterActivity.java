/*
 * Activity whose set-up runs in onProfileReady. That method inflates the layout, calls T(true) on
 * the action bar from q(), applies an insets handler to the root and keeps the LinearLayout
 * container. Each onStart then starts a ServiceListLoader in the activity's scope. The
 * NotificationCenterService comes from lazyDelegate, so it is created on the first
 * getNotificationCenterService call and reused afterwards.
 */
package pl.pellefen.notificationcenter;

import T1.J_2;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.B1_2;

import initializers.LazyInitializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.R;

import s2.b0;

import tasks.InsetsLambda;

import app.ui2.LoginStateAwareActivity;

import y8.w_2;

public final class NotificationCenterActivity extends LoginStateAwareActivity {

    /**
     * Built from LazyInitializer(5, this) with LazyThreadSafetyMode.NONE and read as a
     * kotlin.Lazy. With NONE there is no locking, so it should be read from one thread only.
     */
    public final Object lazyDelegate;
    public static final int INIT_MARKER;
    /**
     * Null until onProfileReady has run.
     */
    public LinearLayout container;

    public NotificationCenterActivity() {
        var l = new LazyInitializer(5, this);
        var m = B1_2.w(LazyThreadSafetyMode.NONE, l);
        lazyDelegate = m;
    }

    @Override
    public final void onProfileReady(Bundle savedInstanceState) {
        super.onProfileReady(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        requireToolbar();
        a.a_2 actionBar = q();
        Intrinsics.checkNotNull(actionBar);
        actionBar.T(true);

        var root = findViewById(R.id.onboarding_root_container);
        Intrinsics.checkNotNull(root);
        J_2.l(root, new InsetsLambda(25));

        var containerView = root.findViewById(R.id.container);
        container = (LinearLayout) containerView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new ServiceListLoader is built each time the activity starts, so the load runs again
        // after returning to the screen.
        w_2.x(b0.f(this), null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ServiceListLoader(this, scope).load(continuation), 3);
    }
    public final NotificationCenterService getNotificationCenterService() {
        return (NotificationCenterService) ((kotlin.Lazy) lazyDelegate).getValue();
    }

    static {
        INIT_MARKER = 0;
    }
}
