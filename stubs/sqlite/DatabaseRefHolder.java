// Stand-in (skeleton): sqlite.DatabaseRefHolder
package sqlite;

public class DatabaseRefHolder {
}
