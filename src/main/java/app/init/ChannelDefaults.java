/*
 * Creates shared flows once, in a static initializer: one with an Integer.MAX_VALUE capacity
 * argument, one with 0 and one with 1 and DROP_OLDEST. Each is also wrapped in ChatInfo. A byte
 * state flow starting at 0 and a 16-slot DROP_OLDEST events flow sit beside them.
 */
package app.init;

import app.coroutines.ChatInfo;
import app.coroutines.MutableSharedFlow;
import app.coroutines.MutableStateFlow;
import app.coroutines.SharedFlow;
import app.coroutines.StateFlowKt;

import app.ui.actions.EditorListener;

public abstract class ChannelDefaults {
    public static final SharedFlow unlimitedChannel;
    public static final ChatInfo unlimitedChannelFlow;
    public static final SharedFlow rendezvousChannel;
    public static final ChatInfo rendezvousChannelFlow;
    public static final SharedFlow dropOldestChannel;
    public static final ChatInfo dropOldestChannelFlow;

    static {
        SharedFlow sharedFlow = StateFlowKt.createSharedFlow(0, Integer.MAX_VALUE, null, 5);
        unlimitedChannel = sharedFlow;
        // Each ChatInfo wraps the same SharedFlow instance stored in its sibling field, so both
        // fields share one stream.
        unlimitedChannelFlow = new ChatInfo(sharedFlow);
        SharedFlow sharedFlow2 = StateFlowKt.createSharedFlow(0, 0, null, 7);
        rendezvousChannel = sharedFlow2;
        rendezvousChannelFlow = new ChatInfo(sharedFlow2);
        SharedFlow sharedFlow3 = StateFlowKt.createSharedFlow(0, 1, EditorListener.DROP_OLDEST, 1);
        dropOldestChannel = sharedFlow3;
        dropOldestChannelFlow = new ChatInfo(sharedFlow3);
    }

    public static final MutableStateFlow byteZeroFlow = StateFlowKt.createStateFlow((byte) 0);

    /** The app's trim-memory levels (PelleFenApplication.onTrimMemory): 20, the UI hidden, lets remote config refresh. */
    public static final MutableSharedFlow events = StateFlowKt.createSharedFlow(0, 16, EditorListener.DROP_OLDEST, 0);
}
