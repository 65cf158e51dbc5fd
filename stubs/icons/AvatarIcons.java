// Stands in for a material icon's cached vector (the default avatar) under another name.
package icons;

public final class AvatarIcons {
    public static vector.ImageVector defaultAvatar;

    private AvatarIcons() {
    }
}
