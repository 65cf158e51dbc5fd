// Stand-in for androidx.lifecycle's coroutine helpers (shrunk name): f is lifecycleScope, h viewModelScope,
// j repeatOnLifecycle (the block runs each time the owner reaches the state and is cancelled when it falls below; the call does not wait).
package s2;

import kotlinx.coroutines.Dispatchers;

public final class b0 {
    private static final java.util.Map<Object, y8.u_2> viewModelScopes = new java.util.WeakHashMap<>();

    private b0() {
    }

    public static v_2 f(Object owner) {
        return new v_2(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) owner));
    }

    /**
     * Scopes are kept per view model in a weak map and nothing here cancels them, whereas androidx
     * cancels viewModelScope when the view model is cleared.
     */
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
        androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle();
        androidx.lifecycle.Lifecycle.Event start = androidx.lifecycle.Lifecycle.Event.upFrom(state);
        androidx.lifecycle.Lifecycle.Event stop = androidx.lifecycle.Lifecycle.Event.downFrom(state);
        lifecycle.addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            y8.q0_2 job;

            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == start) {
                    job = y8.w_2.x(scope, null, null, block, 0);
                } else if (event == stop && job != null) {
                    job.c(null);
                    job = null;
                }
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) lifecycle.removeObserver(this);
            }
        });
    }
}
