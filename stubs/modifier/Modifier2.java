// Stand-in (skeleton): modifier.Modifier2
package modifier;

public class Modifier2 {
}
