// Stand-in (skeleton): support.KeyJoiner
package support;

public class KeyJoiner {
}
