/*
 * Base view for one editable contact field. bind stores the FieldValue, assigns a view id and
 * icon, and hides the view when the value has no text. setValue writes edited text back into that
 * shared FieldValue. When the subclass's isEmpty result flips between empty and filled, setValue
 * notifies the listener and shows or hides the delete button. onFinishInflate must look up the
 * child views before bind, setDeletable or setEnabled use them.
 */
package contactcard.fields;

import listeners.ClickDispatcher;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.pellefen.R;
import pl.pellefen.contactcard.editors.KindSectionView;
import kinds.FieldKind;

public abstract class FieldView extends LinearLayout implements FieldEditor {
    public View deleteButton;
    public ImageView deleteIcon;
    public ImageView icon;
    public EditorListener editorListener;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow.
     */
    public boolean attached;
    public boolean deletable = true;
    /**
     * Last emptiness seen by setValue; it starts true, so the first filled value counts as a
     * change.
     */
    public boolean wasEmpty = true;
    public FieldValue value;

    public FieldView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void bind(FieldKind fieldKind, FieldValue fieldValue, FieldIdProvider fieldIdProvider) {
        this.value = fieldValue;
        setId(fieldIdProvider.viewIdFor(fieldKind, fieldValue, -1));
        icon.setImageResource(fieldKind.iconRes);
        // Only null text hides the view with GONE, freeing its layout space; any non-null text
        // shows it.
        setVisibility(this.value.text != null ? View.VISIBLE : View.GONE);
    }

    // Stores the trimmed text and notifies the listener when the editor switches between empty and filled.
    public final void setValue(String str) {
        boolean isDifferent;
        String str2 = this.value.text;
        // Null on either side is treated as empty text, so null and empty compare equal and
        // nothing is stored.
        if (str2 == null) {
            str2 = "";
        }
        if (str == null) {
            str = "";
        }
        if (TextUtils.equals(str2, str)) {
            isDifferent = false;
        } else {
            FieldValue fieldValue = this.value;
            if (str != null) {
                // The comparison above used the untrimmed input, so " a" against a stored "a"
                // counts as a change and stores "a" again.
                fieldValue.text = str.trim();
            } else {
                fieldValue.text = "";
            }
            isDifferent = true;
        }
        if (!isDifferent) {
            return;
        }
        // isEmpty comes from the subclass. For example, "" to "x" notifies once and shows the
        // delete button, while "x" to "xy" changes nothing further.
        boolean isEmpty = isEmpty();
        if (this.wasEmpty != isEmpty) {
            if (isEmpty) {
                // The listener is cast to KindSectionView, so any other EditorListener type here
                // throws ClassCastException.
                EditorListener listener = this.editorListener;
                if (listener != null) {
                    ((KindSectionView) listener).onEditorStateChanged();
                }
                setDeleteButtonVisible(false);
            } else {
                EditorListener listener2 = this.editorListener;
                if (listener2 != null) {
                    ((KindSectionView) listener2).onEditorStateChanged();
                }
                setDeleteButtonVisible(true);
            }
            this.wasEmpty = isEmpty;
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
    }

    @Override // android.widget.LinearLayout, android.view.ViewGroup, android.view.View
    public void onFinishInflate() {
        super.onFinishInflate();
        // Child lookups are skipped in the layout editor preview.
        if (!isInEditMode()) {
            this.icon = (ImageView) findViewById(R.id.icon);
            this.deleteIcon = (ImageView) findViewById(R.id.delete_icon);
            this.deleteButton = findViewById(R.id.delete_button);
            this.deleteButton.setOnClickListener(new ClickDispatcher(8, this));
        }
    }

    @Override
    public void setDeletable(boolean z) {
        this.deletable = z;
        // Showing the button again also syncs the delete icon with this view's current enabled
        // state.
        if (this.deletable) {
            this.deleteButton.setVisibility(View.VISIBLE);
            this.deleteIcon.setEnabled(isEnabled());
            return;
        }
        this.deleteButton.setVisibility(View.GONE);
    }

    public void setDeleteButtonVisible(boolean z) {
        // Non-deletable fields are left alone, so a GONE button stays gone. INVISIBLE keeps the
        // button's space, so the row does not shift when the field empties.
        if (this.deletable) {
            this.deleteButton.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void setEditorListener(EditorListener editorListener2) {
        this.editorListener = editorListener2;
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        // Keeps the delete icon's enabled state in step with the view's.
        this.deleteIcon.setEnabled(z);
    }

    /**
     * Errors are ignored here; subclasses can override this to show them.
     */
    @Override
    public void setError(String str) {
    }
}
