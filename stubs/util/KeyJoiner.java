// Stand-in (skeleton): util.KeyJoiner
package util;

public class KeyJoiner {
}
