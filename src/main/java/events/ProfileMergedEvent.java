/*
 * Merge event that stores its sourceId argument as the inherited profileId.
 */
package events;

public final class ProfileMergedEvent extends ProfileEvent {

  public ProfileMergedEvent(final long sourceId) {
    super(sourceId);
  }

}
