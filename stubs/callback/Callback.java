// Stand-in (skeleton): callback.Callback
package callback;

public interface Callback {
}
