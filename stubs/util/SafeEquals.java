// Stand-in (skeleton): util.SafeEquals
package util;

public class SafeEquals {
}
