// Stands in for androidx.lifecycle's lifecycleScope and viewModelScope under renamed names.
package scopes;

import coroutines.AnyScope;

public final class TaskSupport {
    private TaskSupport() {
    }

    /**
     * Each helper returns the same scopeOf(owner), unlike androidx's separate scopes.
     */
    public static AnyScope scopeOf(Object owner) {
        return lifecycle.TaskSupport.scopeOf(owner);
    }

    public static AnyScope lifecycleScopeOf(Object owner) {
        return lifecycle.TaskSupport.scopeOf(owner);
    }

    public static AnyScope lifecycleScope(Object owner) {
        return lifecycle.TaskSupport.scopeOf(owner);
    }
}
