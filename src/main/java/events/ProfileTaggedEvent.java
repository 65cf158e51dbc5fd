/*
 * Tag event whose constructor takes the tag first, then the profile id.
 */
package events;

public final class ProfileTaggedEvent extends ProfileEvent {
  public final String tag;

  public ProfileTaggedEvent(final String tag, final long profileId) {
    super(profileId);
    this.tag = tag;
  }
}
