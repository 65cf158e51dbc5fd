// Stand-in (skeleton): sqlite.DatabaseWrapper
package sqlite;

public class DatabaseWrapper {
}
