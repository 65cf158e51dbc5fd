// Stand-in (skeleton): app.util.NumberParser
package app.util;

public class NumberParser {
}
