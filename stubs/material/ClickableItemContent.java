// Stands in for the restart block of a clickable settings item (the composer restarts from the root here).
package material;

public class ClickableItemContent {
    public final Object[] arguments;

    public ClickableItemContent(String text, String secondaryText, Object avatarKey, boolean elevated, Object indication, Object onClick,
            Object onLongClick, Object modifier, int changed, int defaults) {
        this.arguments = new Object[]{text, secondaryText, avatarKey, elevated, indication, onClick, onLongClick, modifier, changed, defaults};
    }
}
