/*
 * contains and remove return false for a non-null object that is not an UploadStep, without
 * searching; null goes to the base methods.
 */
package app.registration.upload;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Concurrent queue of upload steps.
 */
public final class TaskQueue extends ConcurrentLinkedQueue {

	@Override
	public final boolean contains(Object obj) {
		return (obj == null || (obj instanceof UploadStep)) && super.contains((UploadStep) obj);
	}

	@Override
	public final boolean remove(Object obj) {
		return (obj == null || (obj instanceof UploadStep)) && super.remove((UploadStep) obj);
	}
}
