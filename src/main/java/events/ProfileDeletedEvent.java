/*
 * Event carrying only the id of a deleted profile.
 */
package events;

public final class ProfileDeletedEvent extends ProfileEvent {
  public ProfileDeletedEvent(long profileId) {
    super(profileId);
  }
}
