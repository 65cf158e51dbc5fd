/*
 * Event for an archived profile; only the profile id is stored.
 */
package events;

public final class ProfileArchivedEvent extends ProfileEvent {

  public ProfileArchivedEvent(final long profileId) {
    super(profileId);
  }

}
