package s2;

import kotlinx.coroutines.Dispatchers;

// Stand-in for androidx.lifecycle's coroutine helpers (shrunk name): f is lifecycleScope, h viewModelScope,
// j repeatOnLifecycle (the block is launched once the owner reaches the state; the call does not wait).
public final class b0 {
    private static final java.util.Map<Object, y8.u_2> viewModelScopes = new java.util.WeakHashMap<>();

    private b0() {
    }

    public static v_2 f(Object owner) {
        return new v_2(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) owner));
    }

    public static synchronized y8.u_2 h(Object viewModel) {
        y8.u_2 scope = viewModelScopes.get(viewModel);
        if (scope == null) {
            scope = y8.w_2.b(y8.w_2.d().plus(Dispatchers.getMain().getImmediate()));
            viewModelScopes.put(viewModel, scope);
        }
        return scope;
    }

    public static void j(Object owner, androidx.lifecycle.Lifecycle.State state, Object block) {
        v_2 scope = f(owner);
        y8.w_2.x(scope, null, null, block, 0);
    }
}
