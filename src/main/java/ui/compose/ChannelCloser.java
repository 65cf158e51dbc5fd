/*
 * Session handle that keeps the MeasureHost it was made for and, when closed, sends Unit into its
 * own channel with trySend, signalling the close to whatever reads that channel.
 */
package ui.compose;

import app.ui.actions.Channel;

import com.google.android.gms.internal.measurement.ThrowOnFailure;

import session.SessionHandle;

import lang.Unit;

public final class ChannelCloser implements SessionHandle {
    public final MeasureHost host;
    public final Channel channel = ThrowOnFailure.newChannel(0, 7, null);

    public ChannelCloser(MeasureHost measureHost) {
        this.host = measureHost;
    }

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
