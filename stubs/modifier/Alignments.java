// Stand-in (skeleton): modifier.Alignments
package modifier;

public class Alignments {
}
