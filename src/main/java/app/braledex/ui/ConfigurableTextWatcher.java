/*
 * Routes text-change callbacks from one watcher class to several screens, with kind choosing the
 * behaviour. Kind 1 acts on every change to keep a search view's state in step. The other kinds
 * act only once the text is final: they toggle a clear button, pass the text to an editor, or
 * refresh a save button.
 */
package app.braledex.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.registration2.ProfileEditFragment;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.contactcard.editors.TextFieldsEditorView;

/**
 * One watcher shared by several targets. Kind 0 expects a BraledexSearchFragment, 1 a SearchView, 2
 * a TextFieldsEditorView, and any other kind a ProfileEditFragment. A target of the wrong type
 * fails the cast.
 */
public final class ConfigurableTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public ConfigurableTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No kind needs the state before a change.
     */
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0: return;
            case 1: {
                SearchView view = (SearchView) this.target;
                CharSequence text = view.p.getText(); view.a0 = text;
                boolean empty = TextUtils.isEmpty(text); view.v(!empty);
                int buttonVisibility = View.GONE;
                if (view.V && !view.O && empty) { view.u.setVisibility(View.GONE); buttonVisibility = View.VISIBLE; }
                view.w.setVisibility(buttonVisibility);
                // The call on K runs only when s differs from the text kept in W. W then takes s,
                // so an unchanged text does not trigger the call again.
                view.r(); view.u(); boolean hasNewText = !TextUtils.equals(s, view.W);
                if (view.K != null && hasNewText) view.K.j(s.toString()); view.W = s.toString(); return;
            }
            default: return; }}

    @Override public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0: BraledexSearchFragment fragment1 = (BraledexSearchFragment) this.target; View searchButton = fragment1.clearSearchButton;
 // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift. A null or
 // empty text hides the button.
 if (searchButton != null) searchButton.setVisibility(s != null && s.length() != 0 ? View.VISIBLE : View.INVISIBLE);
 else Intrinsics.throwUninitializedPropertyAccessException("clearSearchPhraseButton"); return;
            case 1: return;
            // Every edit passes the whole current text, not only the changed part.
            case 2:
                ((TextFieldsEditorView) this.target).onTextEdited(s.toString());
                return;
            default: ProfileEditFragment fragment = (ProfileEditFragment) this.target;
                // The save button's enabled state is recomputed from the whole form after each
                // edit, so it follows validity as the user types.
                fragment.getSaveButton().setEnabled(fragment.isFormValid());
                return; }}

    private final void ignoreEditable(Editable s) {}
    private final void ignoreChange(int start, int count, int after, CharSequence s) {}
    private final void skipChange(int start, int count, int after, CharSequence s) {}
    private final void dropChange(int start, int before, int count, CharSequence s) {}
    private final void discardChange(int start, int before, int count, CharSequence s) {}
    private final void passChange(int start, int before, int count, CharSequence s) {}
    private final void omitChange(int start, int before, int count, CharSequence s) {}
    private final void bypassChange(int start, int before, int count, CharSequence s) {}
}
