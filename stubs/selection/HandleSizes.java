// Stands in for Compose's selection handle size (dp).
package selection;

public final class HandleSizes {
    public static final float width = 25f;
    public static final float height = 25f;

    private HandleSizes() {
    }
}
