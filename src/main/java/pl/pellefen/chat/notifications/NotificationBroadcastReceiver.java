/*
 * Turns notification broadcasts into work for the active profile. It makes sure the shared
 * AppDatabase exists, reads the current ProfileContext, and launches an IntentHandlerCoroutine in
 * that profile's scope with the received intent. When there is no profile, the broadcast is
 * ignored.
 */
package pl.pellefen.chat.notifications;

import app.chat2.IntentHandlerCoroutine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import profile.AppDatabase;
import profile.ProfileContext;


import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationBroadcastReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(final Context context, final Intent intent) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // The double check under the class lock lets concurrent receivers create at most one
    // AppDatabase.
    if (AppDatabase.instance == null) {
      synchronized (AppDatabase.class) {
        if (AppDatabase.instance == null) {
          AppDatabase.instance = new AppDatabase(context);
        }
      }
    }
    final AppDatabase instance = AppDatabase.instance;
    Intrinsics.checkNotNull(instance);
    final ProfileContext profileContext = (ProfileContext) instance.profileHolder.getValue();
    if (profileContext == null) {
      return;
    }
    CoroutineLauncher.launch(profileContext.scope, null, null, new IntentHandlerCoroutine(profileContext, intent, null), 3);
  }
}
