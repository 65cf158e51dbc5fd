// Stands in for Glide's Options (request options a cache entry was stored with).
package core;

public final class Options {
}
