// Stand-in (skeleton): crash.TextCache
package crash;

public class TextCache {
}
