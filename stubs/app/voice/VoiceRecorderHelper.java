// Stands in for Material's end-icon delegate state refresh: nothing is drawn here.
package app.voice;

public class VoiceRecorderHelper {
    public void updateState(boolean animate) {
    }
}
