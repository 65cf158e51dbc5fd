/*
 * Reacts to a service's check box. Each change of its checked state starts a ServiceToggleHandler
 * in the activity's scope, given the button, the row view, the ServiceStatus and the new state.
 */
package pl.pellefen.notificationcenter;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import s2.b0;

import y8.w_2;

public final class ServiceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationCenterActivity activity;
    public final View view;
    public final ServiceStatus status;

    public ServiceToggleListener(NotificationCenterActivity activity, View view, ServiceStatus status) {
        this.activity = activity;
        this.view = view;
        this.status = status;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean active) {
        Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
        // Android also calls this listener when setChecked changes the state from code, so
        // programmatic updates start a handler too.
        w_2.x(
            b0.f(activity),
            null,
            null,
            (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ServiceToggleHandler(
                compoundButton, view, status, activity, active
            ).execute(continuation),
            3
        );
    }
}
