// Stand-in (skeleton): app.handler.Priority
package app.handler;

public abstract class Priority {
}
