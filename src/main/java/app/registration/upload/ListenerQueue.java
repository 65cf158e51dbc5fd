/*
 * Concurrent queue whose contains and remove return false for any non-null object that is not a
 * QueueListener, without searching; null goes to the base methods.
 */
package app.registration.upload;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ListenerQueue extends ConcurrentLinkedQueue {

	@Override
	public final boolean contains(Object obj) {
		return (obj == null || (obj instanceof QueueListener)) && super.contains((QueueListener) obj);
	}

	@Override
	public final boolean remove(Object obj) {
		return (obj == null || (obj instanceof QueueListener)) && super.remove((QueueListener) obj);
	}
}
