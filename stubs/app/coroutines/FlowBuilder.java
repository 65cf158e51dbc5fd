// Stand-in (skeleton): app.coroutines.FlowBuilder
package app.coroutines;

public class FlowBuilder {
}
