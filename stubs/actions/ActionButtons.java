// Stands in for Compose Material's IconButton; draws nothing.
package actions;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static void iconButton(Object onClick, Object icon, String contentDescription, Object modifier, boolean enabled,
                                  Object composer, int changed, int defaults) {
    }
}
