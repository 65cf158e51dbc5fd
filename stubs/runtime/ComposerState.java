// Stands in for Compose's snapshot mutable state: holds a value; a changed value schedules a recomposition.
package runtime;

import java.util.Objects;

public class ComposerState<T> implements SnapshotState<T>, ObservableState<T>, ObservableValue<T>, StateHolder<T>,
        ValueState<T>, MutableValue<T>, StateValue<T>, ObservedValue<T>, app.runtime.ComposerState<T>, app.runtime.LazyState<T>,
        app.runtime.IntState, app.compose.ComposerState<T> {
    private T value;

    public ComposerState(T value, Object policy) {
        this.value = value;
    }

    public ComposerState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        StateChanges.changed();
        if (Composer.current() == null) CompositionImpl.invalidateAll();
    }

    public T component1() {
        return value;
    }

    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public int getIntValue() {
        return ((Number) value).intValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setIntValue(int value) {
        setValue((T) Integer.valueOf(value));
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
