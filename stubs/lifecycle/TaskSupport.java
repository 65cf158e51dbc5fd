// Stands in for androidx.lifecycle's lifecycleScope and viewModelScope under renamed names.
package lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

import coroutines.AnyScope;
import coroutines.ScopeAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class TaskSupport {
    private static final Map<Object, CoroutineScope> SCOPES = new WeakHashMap<>();

    private TaskSupport() {
    }

    /** The scope of a lifecycle owner (its lifecycleScope); any other owner (a view model) gets one scope of its own on the main thread. */
    public static AnyScope scopeOf(Object owner) {
        if (owner instanceof CoroutineScope) return ScopeAdapter.of((CoroutineScope) owner);
        if (owner instanceof androidx.lifecycle.LifecycleOwner) {
            return ScopeAdapter.of(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) owner));
        }
        synchronized (SCOPES) {
            CoroutineScope scope = SCOPES.get(owner);
            if (scope == null) {
                scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
                SCOPES.put(owner, scope);
            }
            return ScopeAdapter.of(scope);
        }
    }

    public static AnyScope lifecycleScope(Object owner) {
        return scopeOf(owner);
    }

    public static AnyScope lifecycleScopeOf(Object owner) {
        return scopeOf(owner);
    }

    public static AnyScope getScope(Object owner) {
        return scopeOf(owner);
    }

    public static AnyScope scope(Object owner) {
        return scopeOf(owner);
    }

    public static AnyScope viewModelScope(Object viewModel) {
        return scopeOf(viewModel);
    }
}
