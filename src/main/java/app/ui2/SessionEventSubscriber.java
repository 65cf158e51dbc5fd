/*
 * Handles logout, profile-rank and app-state events for a BaseSessionActivity through three
 * onEventMainThread overloads. Each overload first checks that the event is not null.
 */
package app.ui2;

import coroutines.CoroutineLauncher;
import events.LogoutEvent;
import events.ProfileRankedEvent;
import events2.AppStateEvent;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.TaskSupport;
import profile.Profile;

// ---------------------------------------------------------------------------
// Helper that subscribes to events on behalf of the session activity.
// ---------------------------------------------------------------------------

public final class SessionEventSubscriber {

    public final BaseSessionActivity viewModel;

    public SessionEventSubscriber(BaseSessionActivity viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The collector is launched in the activity's scope, and redirectToLogin runs as soon as
     * launch returns, without waiting for the coroutine.
     */
    public final void onEventMainThread(LogoutEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BaseSessionActivity activity = viewModel;
        SessionStateCollector collector = new SessionStateCollector(activity, null);
        CoroutineLauncher.launch(TaskSupport.getScope(activity), null, null, collector, 3);
        activity.redirectToLogin();
    }

    public final void onEventMainThread(ProfileRankedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BaseSessionActivity activity = viewModel;
        // userSession is held as a Lazy, so reading it creates the Profile on first access.
        Lazy profileState = (Lazy) activity.userSession;
        long profileId = ((Profile) profileState.getValue()).id;
    }

    public final void onEventMainThread(AppStateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BaseSessionActivity activity = viewModel;
        activity.getClass();
        System.currentTimeMillis();
    }
}
