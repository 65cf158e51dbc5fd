// Stands in for Google DataTransport's scheduled upload job: the queue (transport context) it uploads.
package app.latch;

public class LatchTask {
    public final Queue queue;

    public LatchTask(Object target) {
        this.queue = new Queue(target);
    }

    public static final class Queue {
        public final Object target;

        Queue(Object target) {
            this.target = target;
        }
    }
}
