// Stands in for Compose's remember manager: gathers node callbacks and the values a composition forgets.
package app.apply;

import java.util.ArrayList;
import java.util.List;

public final class RememberManager {
    public final Object callbacks = new app.callbacks.CallbackList();
    public final List<Object> forgotten = new ArrayList<>();

    public void forgetting(Object holder) {
        forgotten.add(holder);
    }
}
