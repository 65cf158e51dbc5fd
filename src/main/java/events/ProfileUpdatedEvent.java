/*
 * Update event that stores its long argument, named values, as profileId.
 */
package events;

public final class ProfileUpdatedEvent extends ProfileEvent {

  public ProfileUpdatedEvent(final long values) {
    super(values);
  }

}
