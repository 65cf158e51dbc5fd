/*
 * An avatar source identified by an integer id that is fixed at construction.
 */
package pl.pellefen.avatars;

public final class AvatarSourceId extends AvatarSource {
   public final int sourceId;

   public AvatarSourceId(final int sourceId) {
      this.sourceId = sourceId;
   }
}
