/*
 * Provides four singleton avatar source values, one each for gallery, camera, storage and
 * permission. They carry no fields and differ only by identity, so they must be compared with ==,
 * not by content.
 */
package pl.pellefen.avatars;

public final class AvatarSourceKind extends AvatarSource {
    public static final AvatarSourceKind GALLERY;
    public static final AvatarSourceKind CAMERA;
    public static final AvatarSourceKind STORAGE;
    public static final AvatarSourceKind PERMISSION;

    static {
        final AvatarSourceKind kind1 = new AvatarSourceKind();
        GALLERY = kind1;
        final AvatarSourceKind kind2 = new AvatarSourceKind();
        CAMERA = kind2;
        final AvatarSourceKind kind3 = new AvatarSourceKind();
        STORAGE = kind3;
        final AvatarSourceKind kind4 = new AvatarSourceKind();
        PERMISSION = kind4;
    }
}
