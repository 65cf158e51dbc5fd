// Stand-in (skeleton): utils.SqlExecutor
package utils;

public class SqlExecutor {
}
