// Stands in for Coil's AsyncImage default filter quality flags.
package model;

public final class LoaderDefaults {
    public static final int flags = 0;

    private LoaderDefaults() {
    }
}
