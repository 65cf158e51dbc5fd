// Stands in for Compose's material and foundation composables: each emits a layout node (with its
// text, if any) and runs its composable content inside it; nothing is drawn.
package node;

import runtime.Composer;
import runtime.Invoker;

public final class UiNodes {
    private UiNodes() {
    }

    public static void leaf(Composer composer, Object modifier, Object text) {
        open(composer, modifier);
        Object n = composer.currentNode();
        if (n instanceof ComposeUiNode) ((ComposeUiNode) n).text = text;
        composer.end(true);
    }

    /** A node whose contents run inside it, in order. */
    public static void container(Composer composer, Object modifier, Object... contents) {
        open(composer, modifier);
        for (Object content : contents) Invoker.content(content, null, composer, 0);
        composer.end(true);
    }

    private static void open(Composer composer, Object modifier) {
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(ComposeUiNodeCompanion.Constructor);
        composer.set(ComposeUiNodeCompanion.SetModifier, modifier);
    }
}
