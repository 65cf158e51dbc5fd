/*
 * Handles Firebase push events for the signed-in profile. A new token queues registration again.
 * Each message's "user_ggid" field is checked against the logged-in account. A match shows a chat
 * notification and connects the profile; otherwise push is unregistered for the id the message
 * named.
 */
package pl.pellefen.gcm;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import pl.pellefen.chats.notifications.ChatNotifier;
import pl.pellefen.commons.events.EventDispatcher;
import pl.pellefen.core.CoreManager;
import pl.pellefen.ggservice.GgServiceClient;
import pl.pellefen.ggservice.GgServiceIntents;
import pl.pellefen.preferences.NoBackupPrefs;
import pl.pellefen.profiles.Account;
import pl.pellefen.profiles.ProfileManager;
import pl.pellefen.pushunregister.PushUnregisterService;

public final class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        PushRegisterService.Companion.enqueue(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        PushMessagingService pushMessagingService = this;
        // ggId stays 0 when "user_ggid" is missing or not an integer, and 0 counts as matching
        // whichever account is signed in.
        int ggId = 0;
        ProfileManager profileManager = ProfileManager.getInstance(pushMessagingService);
        Account account = profileManager.getCurrentProfile();
        String userGgId = data.get("user_ggid");
        if (userGgId != null) {
            try {
                ggId = Integer.parseInt(userGgId);
            } catch (NumberFormatException unused) {
            }
        }
        // With no logged-in account, only a positive id is unregistered: "user_ggid"="123"
        // unregisters 123, while a missing, zero or negative id is ignored.
        if (account == null || !account.isLoggedIn()) {
            if (ggId > 0) {
                PushUnregisterService.Companion.unregister(pushMessagingService, ggId);
            }
        } else if (ggId == 0 || ggId == account.getGgNumber()) {
            NoBackupPrefs noBackupPrefs = NoBackupPrefs.getInstance(this);
            // A pending unregister flag takes priority: push is unregistered by profile id, and no
            // notification or connection happens.
            if (noBackupPrefs.shouldUnregisterPush()) {
                PushUnregisterService.Companion.unregister(pushMessagingService, account.getProfileId());
                return;
            }
            ChatNotifier chatNotifier = ChatNotifier.Companion.getInstance(this);
            // Only "text_message" pushes obey the notification setting; any other type, including
            // a missing one, goes to onOtherPush.
            if (Intrinsics.areEqual("text_message", data.get("type"))) {
                if (CoreManager.Companion.getInstance(this).isNotificationEnabled()) {
                    chatNotifier.onTextMessagePush();
                }
            } else {
                chatNotifier.onOtherPush();
            }
            // Runs after notifying, whatever the push type.
            connectProfile(account);
        } else {
            // The push was addressed to a different account than the signed-in one
            PushUnregisterService.Companion.unregister(pushMessagingService, ggId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getInstance().unregister(this);
    }

    private final void connectProfile(Account account) {
        try {
            GgServiceClient.Companion.getInstance(this).connect(account.getProfileId());
        } catch (IllegalStateException unused) {
            // When connect throws IllegalStateException, the service is started with default
            // intent arguments rather than for this profile.
            GgServiceIntents.startWithDefaults(GgServiceIntents.INSTANCE, this, (String) null, 2, null);
        }
    }
}
