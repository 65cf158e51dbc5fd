// Stands in for Compose's LazyColumn: collects the items its content declares and composes each one
// (all of them: nothing is measured, so nothing is out of view).
package lazylist;

import runtime.Composer;
import runtime.Invoker;

public final class PopupMenuKt {
    private PopupMenuKt() {
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, Composer composer, int changed) {
        LazyRowScope scope = new LazyRowScope();
        Invoker.call(content, scope);
        node.UiNodes.container(composer, modifier);
        composer.startReplaceGroup(-1);
        int index = 0;
        for (Object[] range : scope.intervals.ranges) {
            RowInterval interval = (RowInterval) range[1];
            for (int i = 0; i < (Integer) range[0]; i++, index++) {
                composer.startMovableGroup(index, null);
                Invoker.call(interval.item, null, i, composer, 0);
                composer.endGroup(false);
            }
        }
        composer.endReplaceGroup();
    }
}
