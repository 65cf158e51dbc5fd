/*
 * Event carrying only the id of a created profile.
 */
package events;

public final class ProfileCreatedEvent extends ProfileEvent {
  public ProfileCreatedEvent(long profileId) {
    super(profileId);
  }
}
