package contactcard.fields;

import kinds.FieldKind;

/**
 * Contract for one editable field row bound to a kind and value.
 */
public interface FieldEditor {
    void bind(FieldKind kind, FieldValue value, FieldIdProvider idProvider);

    void refresh();

    void reset();

    boolean isEmpty();

    void setDeletable(boolean deletable);

    void setEditorListener(EditorListener editorListener);

    void setError(String str);

    /** Called after the editor's view took the focus; editors that react to it override this. */
    default void onFocusRequested() {
    }
}
