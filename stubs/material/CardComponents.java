// Stands in for Material 3's OutlinedCard: runs its content.
package material;

public final class CardComponents {
    private CardComponents() {
    }

    public static void OutlinedCard(Object modifier, Object shape, long containerColor, long contentColor, float elevation, float borderWidth, Object border, Object content, runtime.Composer composer, int changed, int defaults) {
        node.UiNodes.container(composer, modifier, content);
    }
}
