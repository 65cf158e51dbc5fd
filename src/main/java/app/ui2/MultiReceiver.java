/*
 * Forwards system broadcasts to many kinds of owner. onReceive switches on the kind fixed at
 * construction and casts target to the type that kind expects. It then passes the broadcast on: it
 * sets a state flow or flag, fans out to registered receivers, posts handler messages, updates
 * notification states, launches a coroutine or sets a tracker state. Kinds 0 to 16 each have their
 * own branch, and any other kind treats target as a BroadcastTracker. A kind paired with a target
 * of another type fails with a ClassCastException only when the first broadcast reaches that
 * branch.
 */
package app.ui2;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.Qp;
import com.google.android.gms.internal.ads.RB;
import com.google.android.gms.internal.ads.RF;
import com.google.android.gms.internal.ads.Uo;
import com.google.android.gms.internal.ads.Yn;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.i6_2;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.measurement.L3_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import pl.pellefen.ggservice.GGService;

// One receiver class serving many owners; kind selects how target is handled.
public final class MultiReceiver extends BroadcastReceiver {
    /**
     * Chooses the branch in onReceive; values above 16 and negative values all reach the default
     * branch.
     */
    public final int kind;
    /**
     * Owner handed to the chosen branch; its expected type differs by kind.
     */
    public final Object target;

    public MultiReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiReceiver(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // The Kotlin checks throw a NullPointerException for a null context or intent
                // before any work in this branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Only connectivity changes are handled. The activity's loggingOutState takes
                // whatever NetworkUtils.isConnected reports, and other actions leave it untouched.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    kotlinx.coroutines.flow.MutableStateFlow state = ((LoginStateAwareActivity) target).loggingOutState;
                    Boolean connected = pl.pellefen.commons.NetworkUtils.isConnected(context);
                    state.setValue(connected);
                }
                return;
            case 1:
                {
                    // Kind 1 sends one system broadcast to every receiver in the registry whose
                    // filter matches, giving a local fan-out.
                    receivers.ReceiverRegistry registry = (receivers.ReceiverRegistry) target;
                    // Matching receivers are copied into a list first and called afterwards. A
                    // receiver that changes the WeakHashMap during its onReceive therefore does
                    // not disturb the entry-set iteration, even though the lock is reentrant for
                    // this thread.
                    synchronized (registry) {
                        ArrayList list = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.receivers).entrySet()) {
                            // Only the action is compared: a receiver is called when its filter
                            // lists the broadcast's action, whatever its categories or data.
                            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                                list.add((BroadcastReceiver) entry.getKey());
                            }
                        }
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ((BroadcastReceiver) list.get(index)).onReceive(context, intent);
                        }
                    }
                    return;
                }
            case 2:
                {
                    receivers.OverlayLauncher launcher = (receivers.OverlayLauncher) target;
                    // USER_PRESENT sets userPresent and SCREEN_OFF clears it. Any other action,
                    // including a null one, leaves the flag as it was.
                    if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                        launcher.userPresent = true;
                    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        launcher.userPresent = false;
                    }
                    return;
                }
            case 3:
                {
                    // Kinds 3 and 4 turn broadcasts into messages on the dispatcher's handler:
                    // what 10 for airplane mode with the on flag as arg1, and what 9 for
                    // connectivity with the network info as obj. A null intent is ignored rather
                    // than rejected.
                    legacyimages.ImageDispatcher dispatcher = (legacyimages.ImageDispatcher) target;
                    if (intent != null) {
                        String action = intent.getAction();
                        if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                            // An airplane-mode broadcast without the state extra posts nothing.
                            // With it, state true becomes arg1 1, so the handler gets
                            // obtainMessage(10, 1, 0).
                            if (intent.hasExtra("state")) {
                                int airplaneOn = intent.getBooleanExtra("state", false) ? 1 : 0;
                                Handler handler = dispatcher.handler;
                                handler.sendMessage(handler.obtainMessage(10, airplaneOn, 0));
                            }
                        } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                            // The active network info is posted as message 9 even when it is null,
                            // which is what getActiveNetworkInfo returns when no network is
                            // active.
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                                    .getActiveNetworkInfo();
                            Handler handler = dispatcher.handler;
                            handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                        }
                    }
                    return;
                }
            case 4:
                {
                    // Airplane mode is handled as in kind 3, but the connectivity path is guarded:
                    // it posts nothing when the system call throws or when no network is active.
                    legacyimages.ImageDispatcher dispatcher = (legacyimages.ImageDispatcher) target;
                    if (intent != null) {
                        String action = intent.getAction();
                        if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                            if (intent.hasExtra("state")) {
                                int airplaneOn = intent.getBooleanExtra("state", false) ? 1 : 0;
                                Handler handler = (hints.HintManager) dispatcher.handler;
                                handler.sendMessage(handler.obtainMessage(10, airplaneOn, 0));
                            }
                        } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                            NetworkInfo activeNetworkInfo;
                            try {
                                // A RuntimeException from the system service is logged and
                                // swallowed, and onReceive ends without a message.
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (RuntimeException e) {
                                Log.w("Picasso", "System UI crashed, ignoring attempt to change network state.");
                                return;
                            }
                            // Unlike kind 3, a null network info is only logged and never reaches
                            // the handler.
                            if (activeNetworkInfo == null) {
                                Log.w("Picasso",
                                        "No default network is currently active, ignoring attempt to change network state.");
                            } else {
                                Handler handler = (hints.HintManager) dispatcher.handler;
                                handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                            }
                        }
                    }
                    return;
                }
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    // setConnectionEnabled is called on every CONNECTIVITY_CHANGE with the current
                    // result, including repeats of the same value.
                    boolean connected = pl.pellefen.commons.NetworkUtils.isConnected(context);
                    GGService service = (GGService) target;
                    int flags = GGService.flags;
                    service.setConnectionEnabled(connected);
                }
                return;
            case 6:
                {
                    app.notifications.NotificationCenter center = (app.notifications.NotificationCenter) target;
                    NotificationManager notificationManager = center.notificationManager;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                    // On the clear-status-bar action, notifications 6 and 7 are cancelled.
                    // updateAllStates is then called three times, pairing each of RELEASED,
                    // RECEIVED and VIEWED with POSTPONED. Other actions do nothing.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), app.notifications.NotificationCenter.clearStatusBarAction)) {
                        notificationManager.cancel(6);
                        notificationManager.cancel(7);
                        app.notifications.NotificationState notificationState = app.notifications.NotificationState.RELEASED;
                        app.notifications.NotificationState notificationState2 = app.notifications.NotificationState.POSTPONED;
                        center.updateAllStates(notificationState, notificationState2);
                        center.updateAllStates(app.notifications.NotificationState.RECEIVED, notificationState2);
                        center.updateAllStates(app.notifications.NotificationState.VIEWED, notificationState2);
                    }
                    return;
                }
            // Kinds 7, 8, 9 and 12 act on every broadcast they receive without looking at its
            // action.
            case 7:
                ((F5_2) target).c();
                return;
            case 8:
                ((i6_2) target).c(3);
                return;
            case 9:
                ((Uo) target).a.execute(new un(4, this, context));
                return;
            case 10:
                // Only AUDIO_BECOMING_NOISY is acted on. No null check runs first, so a null
                // intent throws here.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((Qp) target).b(new b5_2(9));
                }
                return;
            case 11:
                // isInitialStickyBroadcast() is true for the sticky broadcast replayed at
                // registration, so only later broadcasts reach the owner.
                if (!isInitialStickyBroadcast()) {
                    Yn owner = (Yn) target;
                    owner.c(RF.c(context, intent, (cn) owner.i, (RB) owner.h));
                }
                return;
            case 12:
                ((base.FragmentBase) target).refresh();
                return;
            case 13:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // On updateAction, an IntentTask holding the database and this intent is handed to
                // CoroutineLauncher.launch with ConsentDispatcher. Other actions are ignored.
                if (kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), data.Actions.updateAction)) {
                    coroutines.CoroutineLauncher.launch(coroutines.ConsentDispatcher.instance, null, null,
                            new data.IntentTask((profile.AppDatabase) target, intent, null), 3);
                }
                return;
            case 14:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                if ("ACTION_IMTOKEN_CHANGED".equals(intent.getAction())) {
                    // A token change first restarts loader 501 with the fragment's callbacks, then
                    // refreshes the search UI.
                    app.contacts.AolContactsFragment fragment = (app.contacts.AolContactsFragment) target;
                    loader.Loaders.of(fragment.requireActivity()).restart(501, fragment.loaderCallbacks);
                    fragment.updateSearchUi();
                }
                return;
            case 15:
                {
                    measurement.MeasurementService service = (measurement.MeasurementService) target;
                    // A null intent, a null action and an unknown action are each logged as
                    // errors, and checkInitialized runs on the logger before every use.
                    if (intent == null) {
                        measurement.MeasurementLogger logger = service.logger;
                        measurement.MeasurementService.checkInitialized(logger);
                        logger.error.log("App receiver called with null intent");
                    } else {
                        String action = intent.getAction();
                        if (action == null) {
                            measurement.MeasurementLogger logger = service.logger;
                            measurement.MeasurementService.checkInitialized(logger);
                            logger.error.log("App receiver called with null action");
                        } else {
                            // 0: triggers available, 1: batches available, -1: anything else
                            int actionCode = 0;
                            // Each action is matched by hash first and confirmed with equals, so a
                            // hash match alone never picks a branch. An action whose hash differs
                            // from the first constant can get 1 only by matching the second
                            // constant and equalling BATCHES_AVAILABLE; anything else gets -1.
                            int hashCode = action.hashCode();
                            if (hashCode != -1928239649) {
                                if (hashCode == 1279883384
                                        && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                    actionCode = 1;
                                } else {
                                    actionCode = -1;
                                }
                            } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                actionCode = -1;
                            }
                            if (actionCode != 0) {
                                if (actionCode != 1) {
                                    measurement.MeasurementLogger logger = service.logger;
                                    measurement.MeasurementService.checkInitialized(logger);
                                    logger.error.log("App receiver called with unknown action");
                                } else if (service.config.isEnabled(null, measurement.MeasurementFlags.batchesFlag)) {
                                    measurement.MeasurementLogger logger = service.logger;
                                    measurement.MeasurementService.checkInitialized(logger);
                                    logger.verbose.log("[sgtm] App Receiver notified batches are available");
                                    measurement.MeasurementScheduler taskScheduler = service.scheduler;
                                    measurement.MeasurementService.checkInitialized(taskScheduler);
                                    taskScheduler.post(new app.dispatch.TaskRunner(20, this));
                                }
                            } else {
                                L3_2.b();
                                // With the triggers flag disabled, the broadcast is dropped
                                // silently, as it is for a disabled batches flag.
                                if (service.config.isEnabled(null, measurement.MeasurementFlags.triggersFlag)) {
                                    measurement.MeasurementLogger logger = service.logger;
                                    measurement.MeasurementService.checkInitialized(logger);
                                    logger.verbose.log("App receiver notified triggers are available");
                                    measurement.MeasurementScheduler taskScheduler = service.scheduler;
                                    measurement.MeasurementService.checkInitialized(taskScheduler);
                                    taskScheduler.post(new app.dispatch.TaskRunner(19, service));
                                }
                            }
                        }
                    }
                    return;
                }
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                // Kind 16 listens for the same token-change action as kind 14 but only notifies
                // the TokenObserver.
                if ("ACTION_IMTOKEN_CHANGED".equals(intent.getAction())) {
                    ((auth.TokenObserver) target).onTokenChanged();
                }
                return;
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
                    trackers.BroadcastTracker tracker = (trackers.BroadcastTracker) target;
                    // tracker.type picks the handling: 0 for charging broadcasts, 1 for battery
                    // level and any other value for storage. Each sets the tracker's state to a
                    // Boolean and ignores unrelated actions.
                    switch (tracker.type) {
                        case 0:
                            {
                                String action = intent.getAction();
                                // A null action ends the branch before anything is logged.
                                if (action == null) {
                                    break;
                                }
                                logging.LogSink.get().debug(trackers.ChargingTracker.tag, "Received ".concat(action));
                                switch (action) {
                                    // Power disconnected and discharging both map to false;
                                    // charging and power connected both map to true.
                                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                        tracker.setState(Boolean.FALSE);
                                        break;
                                    case "android.os.action.DISCHARGING":
                                        tracker.setState(Boolean.FALSE);
                                        break;
                                    case "android.os.action.CHARGING":
                                        tracker.setState(Boolean.TRUE);
                                        break;
                                    case "android.intent.action.ACTION_POWER_CONNECTED":
                                        tracker.setState(Boolean.TRUE);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                        case 1:
                            {
                                if (intent.getAction() == null) {
                                    break;
                                }
                                logging.LogSink.get().debug(trackers.BatteryTracker.tag, "Received " + intent.getAction());
                                String action = intent.getAction();
                                if (action != null) {
                                    // Matched by hash and confirmed with equals: BATTERY_OKAY
                                    // gives true, BATTERY_LOW gives false, and anything else
                                    // leaves the state unchanged.
                                    int hashCode = action.hashCode();
                                    if (hashCode != -1980154005) {
                                        if (hashCode != 490310653 || !action.equals("android.intent.action.BATTERY_LOW")) {
                                            break;
                                        }
                                        tracker.setState(Boolean.FALSE);
                                        break;
                                    }
                                    if (!action.equals("android.intent.action.BATTERY_OKAY")) {
                                        break;
                                    }
                                    tracker.setState(Boolean.TRUE);
                                }
                                break;
                            }
                        default:
                            {
                                if (intent.getAction() == null) {
                                    break;
                                }
                                logging.LogSink.get().debug(trackers.StorageTracker.tag, "Received " + intent.getAction());
                                String action = intent.getAction();
                                if (action != null) {
                                    int hashCode = action.hashCode();
                                    // Same hash-then-equals pattern: DEVICE_STORAGE_OK gives true,
                                    // DEVICE_STORAGE_LOW gives false, and other actions change
                                    // nothing.
                                    if (hashCode != -1181163412) {
                                        if (hashCode != -730838620
                                                || !action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            break;
                                        }
                                        tracker.setState(Boolean.TRUE);
                                        break;
                                    }
                                    if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        break;
                                    }
                                    tracker.setState(Boolean.FALSE);
                                }
                                break;
                            }
                    }
                    return;
                }
        }
    }
}
