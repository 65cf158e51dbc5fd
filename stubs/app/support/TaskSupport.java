// Stand-in (skeleton): app.support.TaskSupport
package app.support;

public class TaskSupport {
}
