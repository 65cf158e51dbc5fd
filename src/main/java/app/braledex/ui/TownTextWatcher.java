/*
 * Reacts to each finished edit of the town field by toggling its clear button and starting a
 * suggestion lookup for the new text. The lookup runs in the fragment's view lifecycle scope. It
 * receives the view model, the town adapter and the input field along with the text.
 */
package app.braledex.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class TownTextWatcher implements TextWatcher {
    public final BraledexSearchFragment fragment;
    public final app.braledex.ui.PublicDirectoryViewModel presenter;
    public final ArrayAdapter townAdapter;
    public final AutoCompleteTextView townInput;

    public TownTextWatcher(BraledexSearchFragment fragment, app.braledex.ui.PublicDirectoryViewModel presenter, ArrayAdapter townAdapter, AutoCompleteTextView townInput) {
        this.fragment = fragment;
        this.presenter = presenter;
        this.townAdapter = townAdapter;
        this.townInput = townInput;
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override public final void afterTextChanged(Editable s) {
        BraledexSearchFragment fragment = this.fragment;
        View clearTownButton = fragment.clearTownButton;
        // A null or empty text hides the button but keeps its space.
        if (clearTownButton != null)
            clearTownButton.setVisibility(s != null && s.length() != 0 ? View.VISIBLE : View.INVISIBLE);
        else Intrinsics.throwUninitializedPropertyAccessException("clearTownButton");
        // A new lookup starts on every edit, and earlier ones are not cancelled here.
        // getViewLifecycleOwner requires the fragment to have a view.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new SearchSuggestionsCoroutine(this.presenter, s, this.townAdapter, this.townInput, null), 3);
    }
}
