// Stand-in (skeleton): util.HexEncoder
package util;

public class HexEncoder {
}
