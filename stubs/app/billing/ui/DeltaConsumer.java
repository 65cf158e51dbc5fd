// Stand-in for Compose foundation's ScrollScope as a value update's scope: consume returns the part of a change that was used.
package app.billing.ui;

/**
 * The scope a value update runs in: consume takes a change and returns the part of it that was used.
 */
public interface DeltaConsumer {
    float consume(float delta);
}
