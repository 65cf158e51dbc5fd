// Stands in for Compose's AndroidComposeView measure-and-layout pass and its semantics check (nothing is drawn).
package app.view;

public class OwnerMeasurer {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public boolean semanticsCheckScheduled;

    public void checkForSemanticsChanges() {
    }

    public static class LayoutDelegate {
        public boolean measureAndLayout(boolean sendPointerUpdate) {
            return false;
        }
    }
}
