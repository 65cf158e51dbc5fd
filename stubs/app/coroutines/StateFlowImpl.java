// Stand-in (skeleton): app.coroutines.StateFlowImpl
package app.coroutines;

public class StateFlowImpl {
}
