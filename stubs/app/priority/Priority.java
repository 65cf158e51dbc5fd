// Stands in for Google DataTransport's Priority.
package app.priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
