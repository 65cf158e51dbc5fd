/*
 * Routes three event types to the host activity through overloaded onEventMainThread methods. A
 * session-end event logs out. An SSL warning shows SslIssueDialog. A rank event for the signed-in
 * profile shows LogoutReasonDialog. Both dialog paths build the dialog, pass one argument in a
 * Bundle, and show it only when the fragment manager has no fragment with that tag, so repeated
 * events do not stack copies.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import alerts.SslWarningEvent;
import app.login2.SslIssueDialog;
import events.ProfileRankedEvent;
import events.SessionEndedEvent;
import kotlin.jvm.internal.Intrinsics;
import profile.Profile;

public final class EventSubscriber {
    public final LoginStateAwareActivity host;

    public EventSubscriber(LoginStateAwareActivity loginStateAwareActivity) {
        this.host = loginStateAwareActivity;
    }

    public final void onEventMainThread(SessionEndedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.host.logout(false);
    }

    public final void onEventMainThread(SslWarningEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The dialog appears only while the current time in milliseconds is below this fixed
        // cutoff; after that, SSL warnings are ignored.
        if (System.currentTimeMillis() < 1714200000000L) {
            FragmentManager fragmentManager = this.host.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            SslIssueDialog sslIssueDialog = new SslIssueDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("sslIssue", false);
            sslIssueDialog.setArguments(bundle);
            String str = sslIssueDialog.tag;
            // The tag lookup is what keeps a second warning from opening a second dialog while the
            // first is still present.
            if (fragmentManager.findFragmentByTag(str) == null) {
                sslIssueDialog.show(fragmentManager, str);
            }
        }
    }

    public final void onEventMainThread(ProfileRankedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Profile profile = this.host.profile;
        // The event is ignored when no profile is loaded or when it names another profile. For
        // example, event.profileId 7 with host profile id 5 does nothing.
        if (profile == null || profile.id != event.profileId) {
            return;
        }
        FragmentManager fragmentManager = this.host.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The event's rank is passed on as the dialog's "reason" argument.
        int displayedReason = event.rank;
        LogoutReasonDialog logoutReasonDialog = new LogoutReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("reason", displayedReason);
        logoutReasonDialog.setArguments(bundle);
        String str = logoutReasonDialog.tag;
        if (fragmentManager.findFragmentByTag(str) == null) {
            logoutReasonDialog.show(fragmentManager, str);
        }
    }
}
