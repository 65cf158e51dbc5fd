/*
 * Holds snapshot-backed state built from a StateInitializer seeded with the constructor's integer.
 */
package app.state;

import app.snapshot.RouletteViewModel;
import app.snapshot.SnapshotStates;

public final class StateHolder implements ParticipantAdapter {
    public final RouletteViewModel stateFlow;

    public StateHolder(int i) {
        this.stateFlow = SnapshotStates.create(new StateInitializer(i));
    }
}
