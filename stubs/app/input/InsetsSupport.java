// Stands in for androidx.core.view.ViewCompat under a plain name.
package app.input;

public final class InsetsSupport extends ViewCompatImpl {
    private InsetsSupport() {
    }
}
