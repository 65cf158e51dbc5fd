package contactcard.fields;

/** Told when one of its field editors turns empty or filled. */
public interface EditorListener {
    void onEditorStateChanged();
}
