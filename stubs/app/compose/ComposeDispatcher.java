// Stands in for Compose's LazyLayoutIntervalContent and its item composition.
package app.compose;

public abstract class ComposeDispatcher {
    /** Composes one lazy item's content. */
    public static void renderContent(Object key, int index, Object padding, Object content, runtime.Composer composer, int flags) {
        runtime.Invoker.content(content, null, composer, flags);
    }
}
