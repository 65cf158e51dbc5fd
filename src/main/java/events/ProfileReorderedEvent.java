/*
 * Event carrying only the id of a reordered profile.
 */
package events;

public final class ProfileReorderedEvent extends ProfileEvent {

    public ProfileReorderedEvent(long profileId) {
      super(profileId);
    }

}
