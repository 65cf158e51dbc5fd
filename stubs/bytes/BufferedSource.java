// Stand-in (skeleton): bytes.BufferedSource
package bytes;

public class BufferedSource {
}
