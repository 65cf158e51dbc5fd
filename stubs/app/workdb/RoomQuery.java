// Stands in for Room's RoomSQLiteQuery: SQL with bound arguments, handed to the database's query.
package app.workdb;

public final class RoomQuery {
    private final String sql;
    private final String[] args;

    private RoomQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }

    public String getSql() {
        return sql;
    }

    public String[] getArgs() {
        return args;
    }
}
