// Stand-in for WorkManager's OperationImpl under a renamed name: INITIAL is its in-progress state.
package operation;

public class OperationTracer {
    public static final Object INITIAL = "IN_PROGRESS";
    public static final Object SUCCESS = "SUCCESS";
}
