/*
 * Event carrying only the id of a synced profile.
 */
package events;

public final class ProfileSyncedEvent extends ProfileEvent {

  public ProfileSyncedEvent(long profileId) {
    super(profileId);
  }

}
