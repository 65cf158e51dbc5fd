// Stand-in for a pooling-container listener: what it releases when its view leaves the pool.
package disposal;

public class ViewDisposable {
    public final runtime.Disposable target;

    public ViewDisposable(runtime.Disposable target) {
        this.target = target;
    }
}
