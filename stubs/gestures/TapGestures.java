// Stand-in (skeleton): gestures.TapGestures
package gestures;

public class TapGestures {
}
