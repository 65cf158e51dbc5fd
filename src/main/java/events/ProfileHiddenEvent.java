/*
 * Event for a hidden profile; only the profile id is stored.
 */
package events;

public final class ProfileHiddenEvent extends ProfileEvent {

  public ProfileHiddenEvent(final long profileId) {
    super(profileId);
  }

}
