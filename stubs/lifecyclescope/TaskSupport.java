// Stands in for lifecycle-runtime-ktx's lifecycleScope; hands on to androidx.lifecycle.
package lifecyclescope;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

public final class TaskSupport {
    private TaskSupport() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return app.support.TaskSupport.lifecycleScope(owner);
    }
}
