// Stand-in (skeleton): app.coroutines.FlowOperators
package app.coroutines;

public class FlowOperators {
}
