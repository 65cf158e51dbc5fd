// Stands in for a DisposableEffect's onDispose block: clears what the effect set on its target.
package effects;

import java.lang.reflect.Field;

public class DisposeAction implements runtime.Disposable {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The effect set the target's binding; disposing clears it. */
    @Override
    public void dispose() {
        try {
            Field f = target.getClass().getField("binding");
            f.set(target, null);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
