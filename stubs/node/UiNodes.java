// Stands in for Compose's material and foundation composables: each emits a layout node (with its
// text or click callback, if any) and runs its composable content inside it; nothing is drawn.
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

    /** A text field: shows its value; the user's typing (ComposeUiNode.type) hands the new text to onValueChange. */
    public static void textField(Composer composer, Object modifier, Object value, Object onValueChange) {
        open(composer, modifier);
        Object n = composer.currentNode();
        if (n instanceof ComposeUiNode) {
            ((ComposeUiNode) n).text = value;
            ((ComposeUiNode) n).onValueChange = onValueChange;
        }
        composer.end(true);
    }

    /** A node whose contents run inside it, in order. */
    public static void container(Composer composer, Object modifier, Object... contents) {
        open(composer, modifier);
        for (Object content : contents) Invoker.content(content, null, composer, 0);
        composer.end(true);
    }

    /** A node that a user may click (onClick runs only then), whose contents run inside it. */
    public static void clickable(Composer composer, Object modifier, Object onClick, Runnable contents) {
        open(composer, modifier);
        Object n = composer.currentNode();
        if (n instanceof ComposeUiNode) ((ComposeUiNode) n).onClick = onClick;
        contents.run();
        composer.end(true);
    }

    public static void clickable(Composer composer, Object modifier, Object onClick, Object content) {
        clickable(composer, modifier, onClick, () -> Invoker.content(content, null, composer, 0));
    }

    private static void open(Composer composer, Object modifier) {
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(ComposeUiNodeCompanion.Constructor);
        composer.set(ComposeUiNodeCompanion.SetModifier, modifier);
    }
}
