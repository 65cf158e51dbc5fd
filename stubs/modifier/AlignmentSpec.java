// Stand-in (skeleton): modifier.AlignmentSpec
package modifier;

public class AlignmentSpec {
}
