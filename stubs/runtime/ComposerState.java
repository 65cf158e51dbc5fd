// Stands in for Compose's snapshot mutable state: holds a value; a changed value schedules a recomposition.
package runtime;

import java.util.Objects;

public class ComposerState implements SnapshotState<Object>, ObservableState<Object>, ObservableValue<Object>, StateHolder<Object>,
        ValueState<Object>, MutableValue, StateValue<Object>, ObservedValue, app.runtime.ComposerState<Object>, app.runtime.LazyState<Object>,
        app.runtime.IntState, app.compose.ComposerState<Object> {
    private Object value;

    public ComposerState(Object value, Object policy) {
        this.value = value;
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
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        StateChanges.changed();
        if (Composer.current() == null) CompositionImpl.invalidateAll();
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
