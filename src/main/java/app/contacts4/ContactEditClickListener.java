/*
 * Handles the two buttons of the contact edit screen, chosen by action: 0 closes the activity
 * without saving, and any other value validates and saves. Saving first walks every
 * KindSectionView in the current ContactCardFragment's fields container, marking each invalid
 * editor and focusing the first one. Only when all sections pass does it turn the fragment's
 * ContactFieldMap state into ContactAttribute rows, plus the contact's show name and favorite
 * flag. The rows are handed to the contact store's scheduler as a task while the contact's lock is
 * held, and the activity then finishes without waiting for the write.
 */
package app.contacts4;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import catalog.KindCatalog;
import contactcard.fields.ContactFieldMap;
import contactcard.fields.FieldEditor;
import contactcard.fields.FieldValue;
import app.concurrent.CallbackFuture;
import app.contacts2.Contact;
import app.contacts2.ContactAttribute;
import app.contacts2.AttributeStore;
import app.contacts2.ContactsManager;
import kinds.FieldKind;
import kotlin.jvm.internal.Intrinsics;
import pl.pellefen.contactcard.ContactEditActivity;
import pl.pellefen.contactcard.editors.KindSectionView;
import app.tasks.CallableTask;

public final class ContactEditClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 means close, and every other value means validate and
     * save.
     */
    public final int action;
    public final ContactEditActivity activity;

    public ContactEditClickListener(ContactEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            default:
                // The cast assumes the current fragment is a ContactCardFragment; any other type
                // throws ClassCastException.
                ContactCardFragment fragment = (ContactCardFragment)activity.getCurrentFragment();

                // Becomes false once any section holds an invalid value, and also gates focus so
                // only the first invalid editor receives it.
                boolean valid = true;
                ViewGroup lin1 = fragment.fieldsContainer;
                // fieldsContainer is a late-initialised property, so a null here throws the same
                // uninitialised-property error Kotlin would.
                if (lin1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fields");
                    throw null;
                }
                int childCount = lin1.getChildCount();
                for (int i = 0; i< childCount; i++) {
                    // Read again on each pass with the same null check rather than reusing the
                    // first reference.
                    ViewGroup lin2 = fragment.fieldsContainer;
                    if (lin2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fields");
                        throw null;
                    }
                    View sectionCandidate = lin2.getChildAt(i);
                    // Children that are not KindSectionView are skipped and never affect validity.
                    if (!(sectionCandidate instanceof KindSectionView)) {
                        continue;
                    }
                    KindSectionView section = (KindSectionView)sectionCandidate;
                    boolean thisIsValid = true;
                    // A section whose kind has no group in its map has nothing to check and counts
                    // as valid.
                    if (section.fieldMap.groups.containsKey(section.kind.key)) {
                        ArrayList<FieldValue> fields = section.fieldMap.getGroup(section.kind.key, false);
                        for (FieldValue field : fields) {
                            String value = field.text;
                            // Null text is never checked, so an untouched field passes; text "abc"
                            // in a kind whose data type rejects it is marked invalid.
                            if (value != null && !section.kind.dataType.isValid(value)) {
                                // The view id comes from the kind and the value, and the editor is
                                // searched only within this section's container.
                                int attributeId = section.viewIds.getViewId(section.kind, field, -1);
                                View view = section.container.findViewById(attributeId);
                                if (view instanceof FieldEditor) {
                                    FieldEditor editor = (FieldEditor)view;
                                    int error = section.kind.errorRes;
                                    // An errorRes of zero or less means the kind has no message,
                                    // so the field is blocked without showing any text.
                                    if (error > 0) {
                                        editor.setError(section.context.getString(error));
                                    }
                                    // valid stays true only until the first failing section is
                                    // finished, and thisIsValid only until that section's first
                                    // bad field, so focus lands on the first invalid field in view
                                    // order.
                                    if (valid && thisIsValid) {
                                        view.requestFocus();
                                    }
                                }
                                // Set even when no FieldEditor is found, so a missing view still
                                // blocks saving.
                                thisIsValid = false;
                            }
                        }
                    }
                    if (!thisIsValid) {
                        valid = false;
                    }
                }

                boolean finish = false;
                if (valid) {
                    Contact contact = fragment.contact;
                    // Both contact and state must already be loaded by the fragment; a null here
                    // throws.
                    Intrinsics.checkNotNull(contact);
                    ContactFieldMap fields = fragment.state;
                    Intrinsics.checkNotNull(fields);

                    ArrayList<ContactAttribute> attributes = new ArrayList<>();
                    // Kinds are visited in catalog order, which sets the order of the collected
                    // attributes.
                    Iterator it = KindCatalog.getKinds().iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        FieldKind fieldKind = (FieldKind)it.next();
                        int attributeType = fieldKind.attributeType;
                        if (fields.groups.containsKey(fieldKind.key)) {
                            Iterator it2 = fields.getGroup(fieldKind.key, false).iterator();
                            Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                            while (it2.hasNext()) {
                                FieldValue value = (FieldValue) it2.next();
                                // Kinds with a non-negative attributeType become attributes;
                                // negative ones are applied as contact properties in the else
                                // branch.
                                if (attributeType >= 0) {
                                    String textValue = value.text;
                                    // A value is kept when it already has a row or has text: rowId
                                    // 0 with "" is dropped, while rowId 7 with null text is sent
                                    // as row 7 with an empty value.
                                    if (value.rowId > 0 || (textValue != null && textValue.length() != 0)) {
                                        ContactAttribute attr = new ContactAttribute(contact.store, contact, null);
                                        // Only positive row ids are copied; new values leave the
                                        // attribute's row id at its default.
                                        if (value.rowId > 0) {
                                            attr.setRowId(value.rowId);
                                        }
                                        attr.setAttributeType(attributeType);
                                        if (textValue == null) {
                                            textValue = "";
                                        }
                                        attr.setAttributeValue(textValue);
                                        attributes.add(attr);
                                    }
                                } else {
                                    if ("#showName".equals(fieldKind.key)) {
                                        String showName = value.text;
                                        // A null show name text throws here before the contact is
                                        // changed.
                                        Intrinsics.checkNotNullExpressionValue(showName, "getAsString(...)");
                                        contact.setShowName(showName);
                                    } else {
                                        if ("#favorite".equals(fieldKind.key)) {
                                            // parseBoolean gives true only for "true", ignoring
                                            // case, which matches the text buildSections writes
                                            // with Boolean.toString.
                                            contact.setFavorite(Boolean.parseBoolean(value.text));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The contact's lock is held while its store is read and the save is
                    // scheduled.
                    synchronized(contact) {
                        ContactsManager manager = contact.store;
                        manager.checkInitialized();
                        AttributeStore database = manager.dataLoader;
                        // Saves the attributes on the database executor unless the database is closed
                        if (!database.closed) {
                            CallableTask task = new CallableTask(database, contact, attributes, 2);
                            CallbackFuture future = new CallbackFuture(task);
                            database.scheduler.execute(future);
                        }
                    }
                    // Set whenever validation passed, including when the store was closed and no
                    // task was queued.
                    finish = true;
                }
                // On failure the activity stays open, showing the error marks and focus set above.
                if (finish) activity.finish();
        }
    }
}
