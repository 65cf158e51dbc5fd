// Stand-in (skeleton): modifier.Modifier
package modifier;

public class Modifier {
}
