package storage;

import android.content.Context;

import java.io.File;

import app.session.ContactsDbReset;

/** Where the files of the file disk are staged before they are sent: one folder in the app's cache. */
public final class FileStore {
    public static final ContactsDbReset provider = new ContactsDbReset(context -> new FileStore((Context) context), 1);

    public final File directory;

    public FileStore(Context context) {
        this.directory = new File(context.getApplicationContext().getCacheDir(), "edisc");
    }
}
