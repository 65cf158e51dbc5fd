/*
 * Builds in code a horizontal row with an icon, a single-line text field and a delete button, then
 * calls onFinishInflate itself because no layout inflation runs for this view. bind picks the
 * keyboard from the kind's data type, shows the bound text, and shows the delete button only for a
 * value that starts non-empty. onTextEdited stores edited text through setValue while a value is
 * bound. refresh copies the value back into the field only when the two texts differ.
 */
package pl.pellefen.contactcard.editors;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.braledex.ui.ConfigurableTextWatcher;
import contactcard.fields.FieldIdProvider;
import contactcard.fields.FieldValue;
import contactcard.fields.FieldView;
import kinds.FieldKind;
import pl.pellefen.R;

/** A contact card field edited as one line of text, with the field's icon and a delete button. */
public final class TextFieldsEditorView extends FieldView {
    public final EditText editText;

    public TextFieldsEditorView(Context context) {
        // The attribute set is null because this view is built in code.
        super(context, null);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.icon);
        addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        FrameLayout deleteButton = new FrameLayout(context);
        deleteButton.setId(R.id.delete_button);
        ImageView deleteIcon = new ImageView(context);
        deleteIcon.setId(R.id.delete_icon);
        deleteIcon.setImageResource(android.R.drawable.ic_menu_delete);
        deleteButton.addView(deleteIcon);
        addView(deleteButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Called by hand once every child exists, since the framework calls onFinishInflate only
        // for inflated views.
        onFinishInflate();
        // The watcher is attached only in the constructor, so binding the view again never adds a
        // second one.
        editText.addTextChangedListener(new ConfigurableTextWatcher(2, this));
    }

    @Override
    public void bind(FieldKind kind, FieldValue value, FieldIdProvider idProvider) {
        super.bind(kind, value, idProvider);
        // Phone, e-mail and web kinds get matching keyboards; every other data type gets plain
        // text with capitalised words.
        switch (kind.dataType) {
            case PHONE:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case EMAIL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case WWW:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        if (kind.labelRes != 0) {
            editText.setHint(kind.labelRes);
        }
        // refresh runs before wasEmpty is taken. Example: a blank value added by KindSectionView
        // binds with wasEmpty true and its delete button hidden.
        refresh();
        wasEmpty = isEmpty();
        setDeleteButtonVisible(!wasEmpty);
    }

    public void onTextEdited(String text) {
        // Edits that arrive before any value is bound are ignored.
        if (value != null) {
            setValue(text);
        }
    }

    @Override
    public void refresh() {
        String text = value.text == null ? "" : value.text;
        // Setting text only when it differs avoids firing the text watcher again and resetting the
        // cursor when nothing changed.
        if (!text.equals(editText.getText().toString())) {
            editText.setText(text);
        }
    }

    @Override
    public void reset() {
        // Clears both the value and the field to an empty string rather than null, so
        // KindSectionView.getEditorCount still counts this editor.
        value.text = "";
        editText.setText("");
    }

    @Override
    public boolean isEmpty() {
        // Null, empty and whitespace-only text such as "  " all count as empty.
        return value.text == null || value.text.trim().isEmpty();
    }

    @Override
    public void setError(String error) {
        editText.setError(error);
    }
}
