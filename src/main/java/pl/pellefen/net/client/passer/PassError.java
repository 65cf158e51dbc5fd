package pl.pellefen.net.client.passer;

/** Common type for pass service errors. */
public interface PassError extends ServiceActionResult {
}
