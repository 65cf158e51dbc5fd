/*
 * Base for profile events whose constructor always passes 0 as the profileId.
 */
package events;

public abstract class AbstractProfileEvent extends ProfileEvent {
    protected AbstractProfileEvent() {
      super(0);
    }
}
