// Stand-in (skeleton): bytes.ByteWriter
package bytes;

public class ByteWriter {
}
