// Stands in for Compose's selection handle PopupPositionProvider.
package selection;

public class HandlePositionProvider {
    public final Object alignment;
    public final OffsetProvider offsetProvider;

    public HandlePositionProvider(Object alignment, OffsetProvider offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
    }
}
