// Stands in for Compose's LaunchedEffect holder: launches the block on the main thread when remembered,
// cancels it when forgotten or when its keys change.
package runtime;

public final class LaunchedEffectImpl implements RememberObserver {
    private final Object block;
    private CompositionScope scope;

    private LaunchedEffectImpl(Object block) {
        this.block = block;
    }

    @Override
    public void onRemembered() {
        scope = new CompositionScope();
        y8.w_2.x(scope, null, null, block, 0);
    }

    @Override
    public void onForgotten() {
        if (scope != null) scope.onForgotten();
        scope = null;
    }

    @Override
    public void onAbandoned() {
    }

    public static void remember(Object[] keys, Object block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.EMPTY) composer.updateRememberedValue(new LaunchedEffectImpl(block));
    }
}
