// Stand-in (skeleton): operationfuture.OperationResolver
package operationfuture;

public class OperationResolver {
}
