// Stand-in (skeleton): app.util.StringConcat
package app.util;

public class StringConcat {
}
