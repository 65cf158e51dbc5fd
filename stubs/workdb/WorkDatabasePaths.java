// Stand-in (skeleton): workdb.WorkDatabasePaths
package workdb;

public class WorkDatabasePaths {
}
