// Stand-in (skeleton): random.RandomBytes
package random;

public class RandomBytes {
}
