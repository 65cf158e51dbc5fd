// Stand-in (skeleton): gestures.GestureLambda
package gestures;

public class GestureLambda {
}
