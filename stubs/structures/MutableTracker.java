// Stand-in (skeleton): structures.MutableTracker
package structures;

public class MutableTracker {
}
