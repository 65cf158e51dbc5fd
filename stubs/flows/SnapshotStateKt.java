// Stands in for Compose's Flow.collectAsState: the state holds the flow's current value.
package flows;

import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static runtime.ObservableValue collectAsState(Object flow, Object composer) {
        Object initial = flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null;
        return new Holder(initial);
    }

    static final class Holder implements runtime.ObservableValue<Object> {
        private Object value;

        Holder(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }
}
