// Stand-in (skeleton): gestures.GestureWrapper
package gestures;

public class GestureWrapper {
}
