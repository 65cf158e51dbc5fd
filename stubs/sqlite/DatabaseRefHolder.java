// Stand-in for Room's holder of the framework database's wrapper (cached per database).
package sqlite;

public class DatabaseRefHolder {
    public DatabaseWrapper databaseWrapper;
}
