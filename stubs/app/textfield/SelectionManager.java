// Stands in for Compose's text field selection manager: value, editable flag, clipboard and the menu's edits.
package app.textfield;

import android.content.ClipData;

import app.clipboard.ClipEntry;
import app.runtime.MutableState;

public final class SelectionManager {
    public final MutableState editable = (MutableState) runtime.StateFactory.mutableStateOf(Boolean.TRUE);
    public final MutableState clipboardEntry = (MutableState) runtime.StateFactory.mutableStateOf(null);
    public final MutableState value = (MutableState) runtime.StateFactory.mutableStateOf(new TextFieldValue("", 0L));
    public boolean autofillRequested;

    public TextFieldValue currentValue() {
        return (TextFieldValue) value.getValue();
    }

    private int start() {
        long s = currentValue().selection;
        return Math.min((int) (s >> 32), (int) s);
    }

    private int end() {
        long s = currentValue().selection;
        return Math.max((int) (s >> 32), (int) s);
    }

    void copy(boolean cut) {
        String text = currentValue().annotatedString.text;
        // The clip is kept only in clipboardEntry, unlike Compose, which writes it to the platform
        // clipboard.
        clipboardEntry.setValue(new ClipEntry(ClipData.newPlainText("", text.substring(start(), end()))));
        if (cut) {
            value.setValue(new TextFieldValue(text.substring(0, start()) + text.substring(end()), TextFieldValue.range(start(), start())));
        }
    }

    void paste() {
        ClipEntry entry = (ClipEntry) clipboardEntry.getValue();
        if (entry == null || entry.clipData.getItemCount() == 0) {
            return;
        }
        String text = currentValue().annotatedString.text;
        String pasted = String.valueOf(entry.clipData.getItemAt(0).getText());
        int at = start() + pasted.length();
        value.setValue(new TextFieldValue(text.substring(0, start()) + pasted + text.substring(end()), TextFieldValue.range(at, at)));
    }

    void selectAll() {
        String text = currentValue().annotatedString.text;
        value.setValue(new TextFieldValue(text, TextFieldValue.range(0, text.length())));
    }
}
