package app.registration.upload;

/** A profile change waiting in the scheduler's queue for the updater service. */
public interface QueueListener {
}
