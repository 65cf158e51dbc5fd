package app.contacts5;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.concurrent.NamedPriorityThread;

/**
 * The registration session's background worker: looks up the city of the device owner's postal
 * address, which the profile step offers as its default city.
 */
public final class ChatProvider implements Runnable {
    public final Context context;
    /** The registration session it works for. */
    public volatile Object loginSession;
    public volatile Thread workerThread;
    public volatile String city;

    public ChatProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Uri uri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.StructuredPostal.CITY},
                "mimetype = ?", new String[]{ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (cursor.getString(0) != null) {
                    city = cursor.getString(0);
                    return;
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Without the contacts permission (or a profile provider) no city is offered.
        }
    }

    /** Starts the lookup again on a new thread, once the last one has ended. */
    public synchronized void restart() {
        workerThread = new NamedPriorityThread(this, 0);
        workerThread.start();
    }
}
