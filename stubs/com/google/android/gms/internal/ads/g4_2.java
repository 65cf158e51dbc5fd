// The contact list sync that ContactSyncJob runs, under its shrunk name: ContacterService's work on the context in c.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.contactlist.SyncResult;
import el.SyncRequest;
import el.SyncResponse;
import org.json.JSONException;
import pl.pellefen.contacts.service.ContacterService;

public class g4_2 extends ContacterService {
    /** The application context, the profile's id, its list version and the last failure text. */
    public Context c;
    public long a_4;
    public int b;
    public String d;

    /** The active profile's stored list version, -1 when there is none. */
    public static int f(SQLiteDatabase db) {
        return getContactListVersion(db);
    }

    /** Downloads and merges the list: true for 200 and 304. */
    public boolean d(SQLiteDatabase db, SyncRequest request) throws JSONException {
        enter();
        try {
            return download(db, request);
        } finally {
            leave();
        }
    }

    /** Uploads local changes; null when there were none. */
    public SyncResult c(SQLiteDatabase db, SyncRequest request) throws JSONException {
        enter();
        try {
            return result(uploadChanges(db, request));
        } finally {
            leave();
        }
    }

    /** Uploads local deletions; null when there were none. */
    public SyncResult l(SQLiteDatabase db, SyncRequest request) throws JSONException {
        enter();
        try {
            return result(uploadDeletions(db, request));
        } finally {
            leave();
        }
    }

    private void enter() {
        if (getBaseContext() == null) {
            attachBaseContext(c);
        }
        profileId = a_4;
        contactListVersion = b;
        lastError = d;
    }

    private void leave() {
        b = contactListVersion;
        d = lastError;
    }

    private static SyncResult result(SyncResponse response) {
        if (response == null) {
            return null;
        }
        Exception error = response.error instanceof Exception ? (Exception) response.error : null;
        return new SyncResult(response.errorType, response.statusCode, response.body, error);
    }
}
