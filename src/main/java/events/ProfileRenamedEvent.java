/*
 * Event for a renamed profile; the new name is not stored.
 */
package events;

public final class ProfileRenamedEvent extends ProfileEvent {

  public ProfileRenamedEvent(final long profileId) {
    super(profileId);
  }

}
