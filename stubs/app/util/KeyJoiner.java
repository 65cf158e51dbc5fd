// Stand-in (skeleton): app.util.KeyJoiner
package app.util;

public class KeyJoiner {
}
