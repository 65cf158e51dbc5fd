// Stand-in (skeleton): builders.ListBuilder
package builders;

public class ListBuilder {
}
