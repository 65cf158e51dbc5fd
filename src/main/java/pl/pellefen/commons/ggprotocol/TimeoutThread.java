/*
 * Waits delayMillis on its own monitor and then interrupts the owner's socket reader. An interrupt
 * during the wait cancels that step, and both paths clear the owner's reconnectThread.
 */
package pl.pellefen.commons.ggprotocol;

public final class TimeoutThread extends Thread {
    public final int delayMillis;
    public final GgSession owner;

    public TimeoutThread(GgSession ggSession, int delayMillis) {
        this.owner = ggSession;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        synchronized (this) {
            try {
                wait((long) this.delayMillis);
            } catch (InterruptedException e) {
                this.owner.reconnectThread = null;
                return;
            }
        }
        this.owner.socketWriter.interruptReader();
        this.owner.reconnectThread = null;
    }
}
