// Stand-in (skeleton): gestureactions.ActionWrapper
package gestureactions;

public class ActionWrapper {
}
