// Stand-in (skeleton): app.coroutines.ContinuationInterceptorElement
package app.coroutines;

public class ContinuationInterceptorElement {
}
