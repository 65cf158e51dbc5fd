// Stand-in (skeleton): app.coroutines.ContinuationInterceptorKey
package app.coroutines;

public class ContinuationInterceptorKey {
}
