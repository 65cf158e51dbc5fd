// Stands in for Compose's snapshot mutable state: the one state class (l0.j0_2 and the other names build on it);
// holds a value; a changed value schedules a recomposition.
package runtime;

import java.util.Objects;

import androidx.compose.runtime.SnapshotMutationPolicy;

public class ComposerState implements SnapshotState<Object>, ObservableState<Object>, ObservableValue<Object>, StateHolder<Object>,
        ValueState<Object>, MutableValue, StateValue<Object>, ObservedValue, app.runtime.ComposerState<Object>, app.runtime.LazyState<Object>,
        app.runtime.IntState, app.compose.ComposerState<Object>, l0.b0,
        androidx.compose.runtime.snapshots.SnapshotMutableState<Object>, composeruntime.MutableState {
    private static final SnapshotMutationPolicy<Object> STRUCTURAL = Objects::equals;
    private Object value;
    private SnapshotMutationPolicy<Object> policy = STRUCTURAL;

    @SuppressWarnings("unchecked")
    public ComposerState(Object value, Object policy) {
        this.value = value;
        if (policy instanceof SnapshotMutationPolicy) this.policy = (SnapshotMutationPolicy<Object>) policy;
    }

    public ComposerState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy.equivalent(this.value, value)) return;
        this.value = value;
        StateChanges.changed();
        // Writes take effect at once, with no snapshot isolation. A write made outside composition
        // invalidates every composition, unlike Compose, which recomposes only the scopes that
        // read this state.
        if (Composer.current() == null) CompositionImpl.invalidateAll();
    }

    @Override
    public SnapshotMutationPolicy<Object> getPolicy() {
        return policy;
    }

    @Override
    public int getIntValue() {
        return ((Number) value).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(Integer.valueOf(value));
    }

    public float getFloatValue() {
        return ((Number) value).floatValue();
    }

    public int intValue() {
        return getIntValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
