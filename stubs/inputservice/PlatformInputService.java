// Stand-in for Compose's PlatformTextInputService: no soft keyboard here, so starting input opens nothing.
package inputservice;

public class PlatformInputService {
    public void startInput(FieldValue value, ImeSettings imeOptions, Object onEditCommand, Object onImeActionPerformed) {
    }
}
