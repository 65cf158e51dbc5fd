// Stand-in (skeleton): util.Helpers
package util;

public class Helpers {
}
