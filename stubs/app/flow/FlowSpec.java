// Stand-in (skeleton): app.flow.FlowSpec
package app.flow;

public class FlowSpec {
}
