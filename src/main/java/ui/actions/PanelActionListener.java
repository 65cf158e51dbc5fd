/*
 * Handles a click on a panel action. It closes the activity, then notifies a peer over the
 * account's GG connection or queues that notice for later. It may also open a URL and send an exit
 * broadcast. The steps run in a fixed order: finish, peer notice, URL, exit broadcast. Each step
 * after finish runs whenever its input is set.
 */
package ui.actions;

import registry.SessionMap;

import app.session.AccountSessionManager;
import app.session.AccountState;
import app.session.PendingRequest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import profile.ProfileContext;

import kotlin.jvm.internal.Intrinsics;

import app.exit.ExitBroadcast;

import pl.pellefen.ggservice.GGService;
import pl.pellefen.tjpanel.TJPanelActivity;

public final class PanelActionListener implements View.OnClickListener {
    public final TJPanelActivity activity;
    public final long peerId;
    public final String url;
    public final boolean openInBrowser;

    public PanelActionListener(TJPanelActivity activity, long peerId, String url, boolean openInBrowser) {
        this.activity = activity;
        this.peerId = peerId;
        this.url = url;
        this.openInBrowser = openInBrowser;
    }

    @Override
    public final void onClick(View view) {
        TJPanelActivity activity = this.activity;
        long peerId = this.peerId;
        String url = this.url;
        boolean openInBrowser = this.openInBrowser;
        int defaultValue = TJPanelActivity.DEFAULT_VALUE;
        // The activity is finished first, but its account is still read below. checkNotNull throws
        // if account is null.
        activity.finish();
        ProfileContext profileContext = activity.account;
        Intrinsics.checkNotNull(profileContext);
        long profileId = profileContext.getProfile().id;
        SessionMap sessionMap = (AccountSessionManager) AccountSessionManager.provider.get(activity);
        // A peerId of 0 skips both the direct message and the queued request.
        if (peerId != 0L) {
            AccountState accountState = (AccountState) sessionMap.forAccount(profileId);
            GGService ggService = accountState.service.ggService;
            // Code 34 is posted directly only when a service exists and its protocol state is not
            // 1.
            if (ggService != null && ggService.getGgProtocol().state != 1) {
                ggService.postMessage(peerId, 34, 0, 0);
            } else {
                // No usable connection: queue the request and let the sender deliver it later
                PendingRequest request = new PendingRequest();
                request.text = peerId;
                // The list is changed while holding accountState's lock, and the sender is
                // scheduled only after the lock is released.
                synchronized (accountState) {
                    accountState.pendingUpdates.add(request);
                }
                accountState.scheduleMessageSender();
            }
        }
        if (url != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {}
        }
        // Runs last, after any URL has been started.
        if (openInBrowser) {
            ExitBroadcast.sendExitBroadcast(activity);
        }
    }
}
