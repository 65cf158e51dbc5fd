/*
 * Collects the data rows of the device owner's profile card into two lists and two strings. It
 * then publishes all of them on the shared ContactSource in one locked step, and calls the
 * listeners after the lock is released.
 */
package app.tasks;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts5.ContactSource;
import app.contacts5.LoadState;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 12: reads the device owner's own contact card (name, photo, e-mail addresses, phone numbers)
 * into a ContactSource on a background thread, then tells its listeners.
 */
public final class AddTextMessageContinuation implements Runnable {
    public final int kind;
    public final ContactSource source;

    public AddTextMessageContinuation(int kind, ContactSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        List<String> emails = new ArrayList<>();
        List<String> phones = new ArrayList<>();
        String name = null;
        String photo = null;
        Uri uri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        String[] types = ContactSource.CONTACT_MIME_TYPES;
        // There is one placeholder per mime type, joined by commas: with three types the selection
        // reads mimetype IN (?,?,?), and types fills the placeholders in order.
        String selection = "mimetype IN (" + String.join(",", java.util.Collections.nCopies(types.length, "?")) + ")";
        // Without the contacts permission the card reads as empty.
        try (Cursor cursor = source.context.getContentResolver().query(uri, ContactSource.CONTACT_PROJECTION, selection, types, null)) {
            // A null cursor skips the loop, so the source is still marked loaded, with empty lists
            // and a null name and photo.
            while (cursor != null && cursor.moveToNext()) {
                // Column 8 holds the row's mime type, and each branch reads the one column that
                // type uses: 0, 2, 3 or 5.
                String type = cursor.getString(8);
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                    // If the card has several name rows, the last one read wins; the same holds
                    // for photo rows.
                    name = cursor.getString(0);
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type) && cursor.getString(2) != null) {
                    // Address and number rows whose value column is null are skipped, so the lists
                    // hold only non-null strings.
                    emails.add(cursor.getString(2));
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type) && cursor.getString(3) != null) {
                    phones.add(cursor.getString(3));
                } else if (ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(type)) {
                    photo = cursor.getString(5);
                }
            }
        } catch (SecurityException e) {
            // no permission: nothing is read
        }
        // Readers that also lock on the source see the lists, the name, the photo and the LOADED
        // state change together.
        synchronized (source) {
            source.contactItems = emails;
            source.phoneNumbers = phones;
            source.displayName = name;
            source.photoUriString = photo;
            // Parsed from the same string, photoUri is null exactly when photoUriString is.
            source.photoUri = photo == null ? null : Uri.parse(photo);
            source.state = LoadState.LOADED;
        }
        // Listeners run outside the lock and already see the LOADED state.
        source.notifyListeners();
    }
}
