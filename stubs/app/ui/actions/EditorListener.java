// Stand-in for kotlinx.coroutines.channels.BufferOverflow under a renamed name: its constants.
package app.ui.actions;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EditorListener {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    private EditorListener() {
    }
}
