// Stand-in (skeleton): app.state.StateCollectors
package app.state;

public class StateCollectors {
}
