// Stand-in (skeleton): gestureactions.FieldCollector
package gestureactions;

public class FieldCollector {
}
