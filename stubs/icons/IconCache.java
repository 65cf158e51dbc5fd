// Stands in for the material icons' cached vectors (Icons.Outlined.Delete's backing field) under another name.
package icons;

public final class IconCache {
    public static vector.Icon deleteOutline;

    private IconCache() {
    }
}
