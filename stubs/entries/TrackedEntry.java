// Stands in for Compose's tracked entry of a launched effect (what the effect runs for).
package entries;

public class TrackedEntry {
}
