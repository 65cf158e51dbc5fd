// Stand-in (skeleton): operation.OperationTracer
package operation;

public class OperationTracer {
}
