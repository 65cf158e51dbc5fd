// Stand-in (skeleton): app.coroutines.StateFlowKt
package app.coroutines;

public class StateFlowKt {
}
