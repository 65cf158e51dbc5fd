// Stand-in (skeleton): concurrent.AbstractFuture
package concurrent;

public class AbstractFuture<T0> {
}
