// Stand-in (skeleton): modifier.HorizontalAlignment
package modifier;

public class HorizontalAlignment {
}
