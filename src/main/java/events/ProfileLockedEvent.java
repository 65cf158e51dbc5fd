/*
 * Event for a locked profile; only the profile id is stored.
 */
package events;

public final class ProfileLockedEvent extends ProfileEvent {

  public ProfileLockedEvent(final long profileId) {
    super(profileId);
  }

}
