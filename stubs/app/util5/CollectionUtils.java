// Stand-in (skeleton): app.util5.CollectionUtils
package app.util5;

public class CollectionUtils {
}
