// Stand-in (skeleton): textwatch.TextWatcherAdapter
package textwatch;

public class TextWatcherAdapter {
}
