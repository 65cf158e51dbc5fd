// Stands in for Compose's LazyListState: the modifiers and helpers a lazy list reads from it (nothing scrolls here).
package lazylist;

import modifier.ModifierRoot;
import modifier.UiModifier;

public class ListState {
    public final Object beyondBoundsInfo = new Object();
    public final UiModifier remeasurementModifier = ModifierRoot.empty;
    public final UiModifier awaitLayoutModifier = ModifierRoot.empty;
    public final ItemAnimator itemAnimator = new ItemAnimator();
    public final Object interactionSource = new Object();
    public final Object prefetchState = new Object();

    public static final class ItemAnimator {
        public final UiModifier modifier = ModifierRoot.empty;
    }
}
