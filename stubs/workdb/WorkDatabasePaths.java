// Stand-in for WorkManager's WorkDatabasePathHelper: its log tag and the database's companion file suffixes.
package workdb;

public final class WorkDatabasePaths {
    public static final String TAG = "WrkDbPathHelper";
    public static final java.util.List<String> extraFileSuffixes = java.util.Arrays.asList("-journal", "-shm", "-wal");

    private WorkDatabasePaths() {
    }
}
