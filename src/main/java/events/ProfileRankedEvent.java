/*
 * Event pairing a profile id with an int rank, stored unchanged.
 */
package events;

public final class ProfileRankedEvent extends ProfileEvent {
  public final int rank;

  public ProfileRankedEvent(final long profileId, final int rank) {
    super(profileId);
    this.rank = rank;
  }
}
