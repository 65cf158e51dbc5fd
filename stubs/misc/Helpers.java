// Stand-in (skeleton): misc.Helpers
package misc;

public class Helpers {
}
