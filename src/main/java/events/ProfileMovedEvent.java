/*
 * Event carrying only the id of a moved profile.
 */
package events;

public final class ProfileMovedEvent extends ProfileEvent {
  public ProfileMovedEvent(final long profileId) {
    super(profileId);
  }
}
