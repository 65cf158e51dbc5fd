// Stand-in (skeleton): app.support.ActivityTransitionHelper
package app.support;

public class ActivityTransitionHelper {
}
