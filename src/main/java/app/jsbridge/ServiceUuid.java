/*
 * Reads a persistent service id from no-backup preferences under "ggServiceUuid", creating one on
 * first use. A stored value passes through ActionNames.normalize first, and a null or empty result
 * is replaced with a random UUID whose dashes are removed, turning 36 characters into 32 hex
 * digits, before it is saved.
 */
package app.jsbridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.session.ContactsDbReset;
import app.support.ActionNames;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.pellefen.preferences.NoBackupPreferences;


public final class ServiceUuid {
    public static final ContactsDbReset HOLDER = new ContactsDbReset(ServiceFactory.INSTANCE, 1);
    public final String serviceUuid;

    public ServiceUuid(Context context) {
        NoBackupPreferences ngp = (NoBackupPreferences) NoBackupPreferences.HOLDER.getOrCreate(context);
        String uuid = ngp.prefs.getString("ggServiceUuid", null);
        if (uuid != null) {
            uuid = ActionNames.normalize(uuid);
        }
        // This also catches a stored value that normalizes to an empty string, which is then
        // overwritten.
        if (uuid == null || uuid.length() == 0) {
            String uuid2 = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid2, "toString(...)");
            uuid = StringsKt.replace(uuid2, "-", "", false);
            SharedPreferences.Editor editor = ngp.prefs.edit();
            editor.putString("ggServiceUuid", uuid);
            // apply writes to disk asynchronously; this instance uses the new id at once whether
            // or not the write has finished.
            editor.apply();
        }
        this.serviceUuid = uuid;
    }
}
