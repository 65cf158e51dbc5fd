/*
 * Event pairing a profile id with an enabled flag, stored exactly as given.
 */
package events;

public final class ProfileToggledEvent extends ProfileEvent {
  public final boolean enabled;

  public ProfileToggledEvent(final long profileId, final boolean enabled) {
    super(profileId);
    this.enabled = enabled;
  }
}
