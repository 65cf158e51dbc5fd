/*
 * Event pairing a profile id with the name given as s.
 */
package events;

public final class ProfileNamedEvent extends ProfileEvent {
  public final String name;

  public ProfileNamedEvent(final long profileId, final String s) {
    super(profileId);
    this.name = s;
  }
}
