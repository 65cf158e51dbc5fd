/*
 * Event carrying only the id of a selected profile.
 */
package events;

public final class ProfileSelectedEvent extends ProfileEvent {

  public ProfileSelectedEvent(long profileId) {
    super(profileId);
  }

}
