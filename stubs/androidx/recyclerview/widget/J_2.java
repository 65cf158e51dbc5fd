// Stands in for AsyncListDiffer's ListListener (shrunk name) of a list adapter.
package androidx.recyclerview.widget;

import java.util.List;

public final class J_2 {
    private final T_2<?> adapter;

    public J_2(T_2<?> adapter) {
        this.adapter = adapter;
    }

    void onCurrentListChanged(List<?> previous, List<?> current) {}
}
