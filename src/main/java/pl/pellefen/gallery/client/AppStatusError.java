/*
 * Value type holding an integer app status as one kind of GalleryError.
 */
package pl.pellefen.gallery.client;

public final class AppStatusError implements GalleryError {

    public final int appStatus;

    public AppStatusError(final int appStatus) {
        this.appStatus = appStatus;
    }

    /**
     * Two errors are equal exactly when their status codes match, and hashCode uses the same
     * field, so equal errors hash alike.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AppStatusError)) return false;
        final AppStatusError that = (AppStatusError) other;
        if (appStatus != that.appStatus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(appStatus);
    }

    @Override
    public String toString() {
        return "AppStatusError(appStatus=" + appStatus + ")";
    }
}
