// Stands in for Compose's DrawScope: drawCircle with defaults draws nothing here.
package drawing;

public interface DrawScope {
    static void drawCircleDefault(DrawScope scope, long color, float radius, long center, DrawStyle style, int defaults) {
    }
}
