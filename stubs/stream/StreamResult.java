// Stand-in (skeleton): stream.StreamResult
package stream;

public class StreamResult {
}
