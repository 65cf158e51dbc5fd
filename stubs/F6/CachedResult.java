// Stands in for the waiting owner of a coroutine mutex slot.
package F6;

public final class CachedResult {
}
