// Stand-in (skeleton): app.flow.FlowConfig
package app.flow;

public class FlowConfig {
}
