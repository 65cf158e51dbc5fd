/*
 * Shared start-input state: a fixed started flag, an atomic slot for the current job and a
 * progress value that starts at 0.
 */
package app.textinput;

import java.util.concurrent.atomic.AtomicReference;

import l0.f0_2;

public final class StartInputState {
    public final boolean isStarted;
    public final AtomicReference job;
    public final f0_2 progress;

    public StartInputState(boolean started) {
        this.isStarted = started;
        // Starts empty; StartInputJob swaps jobs in and out of this slot atomically.
        this.job = new AtomicReference(null);
        this.progress = new f0_2(0.0f);
    }
}
