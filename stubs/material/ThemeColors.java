// Stands in for Material 3's TopAppBarDefaults.topAppBarColors.
package material;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static BarColors topAppBarColors(long container, long scrolledContainer, long navigationIcon, long title, long actionIcon, runtime.Composer composer, int flags) {
        return new BarColors(container, scrolledContainer, navigationIcon, title, actionIcon);
    }
}
