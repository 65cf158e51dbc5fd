// Stand-in (skeleton): bytes.ByteUtils
package bytes;

public class ByteUtils {
}
