// Stand-in (skeleton): bytes.ByteString
package bytes;

public class ByteString {
}
