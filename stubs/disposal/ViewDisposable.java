// Stand-in (skeleton): disposal.ViewDisposable
package disposal;

public class ViewDisposable {
}
