// Stand-in (skeleton): gestures.DragDetector
package gestures;

public class DragDetector {
}
