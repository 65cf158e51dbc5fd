/*
 * Base class holding the immutable profileId that subclasses pass through its constructor.
 */
package events;

public abstract class ProfileEvent {

  public final long profileId;

  public ProfileEvent(final long profileId) {
    this.profileId = profileId;
  }

}
