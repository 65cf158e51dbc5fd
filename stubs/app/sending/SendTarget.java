// Stands in for Google DataTransport's TransportContext: a backend and the priority to send at.
package app.sending;

import app.priority.Priority;

public class SendTarget {
    public final String backendName;
    public final Priority priority;

    public SendTarget(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public SendTarget withPriority(Priority priority) {
        return new SendTarget(backendName, priority);
    }
}
