package app.gallery;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The model of one photo's screen, from its screen's arguments: the photo's uuid (label, what the
 * screen hands back when it closes with a result), whether it may be edited (enabled), and its
 * caption (settingsState, which the caption editor updates).
 */
public final class SettingsViewModel extends ViewModel {
    public final String label;
    public final boolean enabled;
    public final MutableStateFlow<String> settingsState;
    /** True once the caption was changed here: the gallery refreshes when the screen closes (OperationLambda). */
    public final MutableStateFlow<Object> changed = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public SettingsViewModel(SavedStateHandle handle) {
        String uuid = handle.get("label");
        Boolean editable = handle.get("enabled");
        String caption = handle.get("title");
        this.label = uuid != null ? uuid : "";
        this.enabled = editable != null && editable;
        this.settingsState = StateFlowKt.MutableStateFlow(caption != null ? caption : "");
    }

    public final void updateTitle(String title) {
        settingsState.setValue(title);
        changed.setValue(Boolean.TRUE);
    }
}
