// Stand-in (skeleton): util.Streams
package util;

public class Streams {
}
