/*
 * An empty base type that AvatarSourceId and AvatarSourceKind extend.
 */
package pl.pellefen.avatars;

public abstract class AvatarSource {
}
