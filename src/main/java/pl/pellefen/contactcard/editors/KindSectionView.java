/*
 * Builds the editors for one field kind from the values the field map holds under the kind's key,
 * and listens to those editors. A BOOLEAN kind gets a single check box that writes "true" or
 * "false" into its one value. Other kinds get an optional label and one TextFieldsEditorView per
 * value. After each editor change, a blank value and editor are added when no visible editor is
 * empty and maxCount allows it (-1 means no limit). bind must run first, because the listener
 * reads kind and fieldMap.
 */
package pl.pellefen.contactcard.editors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import contactcard.fields.ContactFieldMap;
import contactcard.fields.EditorListener;
import contactcard.fields.FieldIdProvider;
import contactcard.fields.FieldValue;
import kinds.FieldDataType;
import kinds.FieldKind;

/**
 * The editors of one field kind of the contact card: one per value, and one empty editor more
 * while the kind may hold another value. A yes/no kind is one check box.
 */
public final class KindSectionView extends LinearLayout implements EditorListener {
    public final Context context;
    public final ViewGroup container;
    public FieldKind kind;
    public ContactFieldMap fieldMap;
    public FieldIdProvider viewIds;

    public KindSectionView(Context context) {
        super(context);
        this.context = context;
        this.container = this;
        setOrientation(VERTICAL);
    }

    public void bind(FieldKind kind, ContactFieldMap fieldMap, FieldIdProvider viewIds) {
        this.kind = kind;
        this.fieldMap = fieldMap;
        this.viewIds = viewIds;
        // Editors from an earlier bind are dropped before the new ones are built.
        removeAllViews();
        ArrayList values = fieldMap.getGroup(kind.key, true);
        if (kind.dataType == FieldDataType.BOOLEAN) {
            // A yes/no kind with no values gets one added to the list getGroup returned, so the
            // box has a value to write into.
            if (values.isEmpty()) {
                values.add(new FieldValue(kind.key));
            }
            FieldValue value = (FieldValue) values.get(0);
            CheckBox box = new CheckBox(context);
            box.setText(kind.labelRes);
            box.setChecked(Boolean.parseBoolean(value.text));
            // The lambda keeps this value and stores the box state as its text on every toggle.
            box.setOnCheckedChangeListener((button, checked) -> value.text = Boolean.toString(checked));
            addView(box);
            return;
        }
        if (kind.labelRes != 0) {
            TextView label = new TextView(context);
            label.setText(kind.labelRes);
            addView(label);
        }
        for (Object value : values) {
            addEditor((FieldValue) value);
        }
        // Runs once after building, so a kind with no values, or with no empty one, starts with a
        // blank editor.
        onEditorStateChanged();
    }

    private void addEditor(FieldValue value) {
        TextFieldsEditorView editor = new TextFieldsEditorView(context);
        editor.bind(kind, value, viewIds);
        // Editors can be deleted only when the kind's minCount is 0.
        editor.setDeletable(kind.minCount == 0);
        editor.setEditorListener(this);
        addView(editor);
    }

    /** The editors of values still present. */
    public int getEditorCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Values whose text is null are left out of the count.
            if (child instanceof TextFieldsEditorView && ((TextFieldsEditorView) child).value.text != null) {
                count++;
            }
        }
        return count;
    }

    /** When no editor is empty and the kind may hold another value, an empty editor is added. */
    @Override
    public void onEditorStateChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A visible empty editor already offers room for a new value, so none is added; hidden
            // editors don't count.
            if (child instanceof TextFieldsEditorView && child.getVisibility() == VISIBLE && ((TextFieldsEditorView) child).isEmpty()) {
                return;
            }
        }
        // Example: with maxCount 2, one counted value adds a blank editor and two values add none;
        // maxCount -1 always adds one.
        if (kind.maxCount == -1 || fieldMap.countValues(kind.key, true) < kind.maxCount) {
            FieldValue value = new FieldValue(kind.key);
            fieldMap.getGroup(kind.key, true).add(value);
            addEditor(value);
        }
    }
}
