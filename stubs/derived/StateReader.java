// Stand-in (skeleton): derived.StateReader
package derived;

public class StateReader {
}
