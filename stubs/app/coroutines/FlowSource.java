// Stand-in (skeleton): app.coroutines.FlowSource
package app.coroutines;

public class FlowSource {
}
