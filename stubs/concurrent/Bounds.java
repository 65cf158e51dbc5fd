// Stand-in (skeleton): concurrent.Bounds
package concurrent;

public class Bounds {
}
