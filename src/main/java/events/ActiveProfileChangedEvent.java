/*
 * Immutable value describing a change of active profile, carrying old and new profile ids and old
 * and new GG numbers. equals compares all four fields one by one, and hashCode feeds the same four
 * fields into one value, so equal events hash alike.
 */
package events;

import com.google.android.gms.internal.measurement.u2;

import hashing.HashCodes;

public final class ActiveProfileChangedEvent {

  public final long oldProfileId;

  public final int oldGGNumber;

  public final long newProfileId;

  public final int newGGNumber;

  /**
   * The parameter order differs from the field order, so callers must match this signature rather
   * than the field layout.
   */
  public ActiveProfileChangedEvent(final int newGGNumber,
                                   final int oldGGNumber,
                                   final long oldProfileId,
                                   final long newProfileId) {
      this.oldProfileId = oldProfileId;
      this.oldGGNumber = newGGNumber;
      this.newProfileId = newProfileId;
      this.newGGNumber = oldGGNumber;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof ActiveProfileChangedEvent)) return false;
    final ActiveProfileChangedEvent activeProfileChangedEvent = (ActiveProfileChangedEvent) o;
    if (this.oldProfileId != activeProfileChangedEvent.oldProfileId) return false;
    if (this.oldGGNumber != activeProfileChangedEvent.oldGGNumber) return false;
    if (this.newProfileId != activeProfileChangedEvent.newProfileId) return false;
    if (this.newGGNumber != activeProfileChangedEvent.newGGNumber) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from Long.hashCode(oldProfileId), which XORs the id's high and low 32 bits, then
    // multiplies by 31; for example, an oldProfileId of 5 gives 155, and that running value then
    // goes through HashCodes with each of the next two fields.
    int result = Long.hashCode(this.oldProfileId) * 31;
    result = HashCodes.mixInt(this.oldGGNumber, result, 31);
    result = HashCodes.mixLong(this.newProfileId, result, 31);
    // newGGNumber is added last without another multiply by 31, so it only shifts the final sum by
    // its own value.
    return Integer.hashCode(this.newGGNumber) + result;
  }

  @Override
  public final String toString() {
    return u2.n(new StringBuilder("ActiveProfileChangedEvent(oldProfileId=").append(this.oldProfileId).append(", oldGGNumber=").append(this.oldGGNumber).append(", newProfileId=").append(this.newProfileId).append(", newGGNumber="), this.newGGNumber, ")");
  }
}
