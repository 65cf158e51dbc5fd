// Stands in for Coil's ResourceMetadata (an image source that is an Android resource of a package).
package image;

public final class HistoryPresenter {
    public final String packageName;
    public final int resId;

    public HistoryPresenter(String packageName, int resId) {
        this.packageName = packageName;
        this.resId = resId;
    }
}
