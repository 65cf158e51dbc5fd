// Stand-in (skeleton): app.flow.FlowState
package app.flow;

public class FlowState {
}
