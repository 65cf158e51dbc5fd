// Stand-in (skeleton): sets.Categories
package sets;

public class Categories {
}
