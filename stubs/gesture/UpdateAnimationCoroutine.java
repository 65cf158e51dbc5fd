// Stand-in (skeleton): gesture.UpdateAnimationCoroutine
package gesture;

public class UpdateAnimationCoroutine {
}
