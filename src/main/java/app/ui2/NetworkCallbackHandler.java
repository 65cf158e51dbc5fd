/*
 * Turns ConnectivityManager network callbacks into updates on many kinds of owner, with the kind
 * fixed at construction choosing the branch in onAvailable, onCapabilitiesChanged and onLost. Each
 * kind handles only some callbacks. Kinds 0, 1, 3 and 4 react to availability and loss, kinds 2
 * and 5 to capability changes and loss, and kind 6 to capability changes, reaching onLost's
 * default branch on loss. Callbacks a kind does not handle go to the NetworkCallback base method.
 * Owners receive the result as a boolean, a stored capabilities object, a channel event or a
 * tracker state.
 */
package app.ui2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.Ps;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.s5_2;

import pl.pellefen.ggservice.GGService;

// One network callback class serving many owners; kind selects how target is handled.
public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    /**
     * Set to 0 in the static initializer, the kind whose branches cast target to
     * LoginStateAwareActivity.
     */
    public static final int DEFAULT_KIND;
    public final int kind;
    public final Object target;

    static {
        DEFAULT_KIND = 0;
    }

    public NetworkCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 5, the only kind whose branches cast target to ChannelSink.
     */
    public NetworkCallbackHandler(channels.ChannelSink sink) {
        this.kind = 5;
        this.target = sink;
    }

    @Override
    public void onAvailable(Network network) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    LoginStateAwareActivity activity = (LoginStateAwareActivity) target;
                    // The activity's stateJob is cancelled before loggingOutState is set. onLost
                    // follows the same order with false.
                    activity.stateJob.cancel((java.util.concurrent.CancellationException) null);
                    kotlinx.coroutines.flow.MutableStateFlow state = activity.loggingOutState;
                    Boolean available = Boolean.TRUE;
                    state.setValue(available);
                    return;
                }
            case 1:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    GGService service = (GGService) target;
                    int flags = GGService.flags;
                    // Task 43 is cancelled before the connection flag changes, on both
                    // availability and loss.
                    service.cancelTask(43);
                    service.setConnectionEnabled(true);
                    return;
                }
            case 3:
                ((Sd) target).o.set(true);
                return;
            case 4:
                Ps.b((Ps) target, true);
                return;
            // Kinds 2, 5 and 6 do not handle availability and reach the base method here.
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 2:
                // The write here and the clearing in onLost both lock the same class object, so
                // code that synchronizes on it sees either the latest capabilities or null.
                synchronized (s5_2.class) {
                    ((s5_2) this.target).b = capabilities;
                    return;
                }
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capabilities, "networkCapabilities");
                    // Every capability change offers SatisfiedState without inspecting the
                    // capabilities; onLost offers an UnsatisfiedState instead.
                    logging.LogSink.get().debug(constraints.NetworkRequestController.tag,
                            "NetworkRequestConstraintController onCapabilitiesChanged callback");
                    ((channels.ChannelSink) this.target).offer(constraints.SatisfiedState.instance);
                    return;
                }
            case 6:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                    logging.LogSink.get().debug(trackers.NetworkTracking.tag, "Network capabilities changed: " + capabilities);
                    trackers.ConstraintTracker tracker = (trackers.NetworkTracker) this.target;
                    // metered is the only inverted flag: it is true when capability 11 is absent.
                    // For example, capabilities holding only 12 and 16 give ConnectionState(true,
                    // true, true, false).
                    boolean internet = capabilities.hasCapability(12);
                    boolean validated = capabilities.hasCapability(16);
                    boolean metered = !capabilities.hasCapability(11);
                    boolean notRoaming = capabilities.hasCapability(18);
                    tracker.setState(new constraints.ConnectionState(internet, validated, metered, notRoaming));
                    return;
                }
            // Kinds 0, 1, 3 and 4 pass capability changes to the base method.
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    LoginStateAwareActivity activity = (LoginStateAwareActivity) this.target;
                    activity.stateJob.cancel((java.util.concurrent.CancellationException) null);
                    kotlinx.coroutines.flow.MutableStateFlow state = activity.loggingOutState;
                    Boolean available = Boolean.FALSE;
                    state.setValue(available);
                    return;
                }
            case 1:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    GGService service = (GGService) this.target;
                    int flags = GGService.flags;
                    service.cancelTask(43);
                    service.setConnectionEnabled(false);
                    return;
                }
            case 2:
                synchronized (s5_2.class) {
                    ((s5_2) this.target).b = null;
                    return;
                }
            case 3:
                ((Sd) this.target).o.set(false);
                return;
            case 4:
                Ps.b((Ps) this.target, false);
                return;
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    logging.LogSink.get().debug(constraints.NetworkRequestController.tag,
                            "NetworkRequestConstraintController onLost callback");
                    ((channels.ChannelSink) this.target).offer(new constraints.UnsatisfiedState(7));
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                    logging.LogSink.get().debug(trackers.NetworkTracking.tag, "Network connection lost");
                    trackers.NetworkTracker tracker = (trackers.NetworkTracker) this.target;
                    // On loss, the state is recomputed from the tracker's connectivity manager
                    // instead of being set to a fixed disconnected value.
                    tracker.setState(trackers.NetworkTracking.activeState(tracker.connectivityManager));
                    return;
                }
        }
    }
}
