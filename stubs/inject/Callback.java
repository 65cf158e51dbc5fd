// Stand-in (skeleton): inject.Callback
package inject;

public interface Callback {
}
