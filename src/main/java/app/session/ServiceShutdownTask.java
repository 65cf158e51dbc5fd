/*
 * Flow collector for GGService whose behaviour is fixed by kind. Kind 0 treats each emitted value
 * as a suspending task and runs it with the collector's continuation. Any other kind reacts to an
 * ActiveProfileChangedEvent by requesting status 1 and stopping the service.
 */
package app.session;

import events.ActiveProfileChangedEvent;
import app.push.FcmTokenManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import profile.Profile;
import pl.pellefen.ggservice.GGService;
import pl.pellefen.push.PushUnregisterWork;

public final class ServiceShutdownTask implements FlowCollector {
    public final GGService service;
    public final int kind;

    public ServiceShutdownTask(GGService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind){
            case 0:
                Function1 task = (Function1) obj;
                // If the task suspends, the suspension marker is returned instead of Unit.
                Object result = task.invoke(continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                // The event's contents are never read; its arrival alone triggers the shutdown
                // path.
                ActiveProfileChangedEvent event = (ActiveProfileChangedEvent) obj;
                GGService service = this.service;
                int flags = GGService.FLAG_NONE;

                // Push unregistration is scheduled for the profile's id, with 0 as the last
                // argument, only when the account is not connected while at least one activity is
                // visible.
                if (!service.getAccountStore().isConnected(service.accountId) && lifecycle.ActivityTracker.factory.get(service).visibleCount.get() > 0) {
                    Profile profile = service.profile;
                    if (profile == null) {
                        // profile and ggConnectionManager must be initialised before an event
                        // arrives; otherwise UninitializedPropertyAccessException is thrown and
                        // nothing after it runs.
                        Intrinsics.throwUninitializedPropertyAccessException("profile");
                        throw null;
                    }
                    FcmTokenManager.INSTANCE.schedulePushUnregister(service, profile.id, 0);
                }
                Profile profile2 = service.profile;
                if (profile2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profile");
                    throw null;
                }
                String token = profile2.description;
                GGConnectionManager gGConnectionManager = service.ggConnectionManager;
                if (gGConnectionManager != null) {
                    // Status 1 carrying the profile's description is requested before the service
                    // stops itself.
                    gGConnectionManager.setStatus((byte) 1, token, true);
                    // setStatus stores the new status and returns early when the connection state
                    // is 1 or 3, and stopSelf then follows on the same thread.
                    service.stopSelf();
                    return Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ggConnectionManager");
                    throw null;
                }
        }
    }
}
