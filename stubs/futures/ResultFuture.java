// Stand-in (skeleton): futures.ResultFuture
package futures;

public class ResultFuture {
}
