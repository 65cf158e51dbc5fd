// Stand-in (skeleton): gestures.ValueSource
package gestures;

public class ValueSource {
}
