// Stands in for Compose's Modifier.pointerInput: the handler is kept by no one (no pointer events arrive).
package pointer;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static modifier.UiModifier pointerInput(modifier.UiModifier modifier, Object key, Object handler) {
        return modifier;
    }
}
