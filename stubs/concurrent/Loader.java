// Stand-in (skeleton): concurrent.Loader
package concurrent;

public class Loader {
}
