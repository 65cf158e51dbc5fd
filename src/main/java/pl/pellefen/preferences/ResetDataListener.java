/*
 * When clearData is set, resets the stored configurator version, empties CONTACTS and zeroes every
 * profile's contact list version in one transaction, clears the internal cache and the external
 * cache parents, and zeroes the app message download time. All of this happens before the process
 * kill, which runs whatever the flag's value.
 */
package pl.pellefen.preferences;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.configurator.RemoteConfigurator;
import app.cache.db.GgDatabaseHelper;
import files.FileUtils;
import app.support.ActionNames;

/**
 * Optionally clears locally cached data and then kills the app process.
 */
public final class ResetDataListener implements DialogInterface.OnClickListener {

    public final boolean clearData;
    public final i.j context;

    public ResetDataListener( boolean clearData, SettingsFragment.RestartDialogFragment dialog,  i.j context) {
        this.clearData = clearData;
        this.context = context;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (clearData) {
            Context context2 = context;

            // Reset the stored configurator version.
            RemoteConfigurator configurator = ((RemoteConfigurator)RemoteConfigurator.downloadLock.getOrCreate(context2));
            SharedPreferences.Editor editor = configurator.prefs.edit();
            editor.putInt("configuratorVersion",0);
            // commit() writes synchronously, unlike apply(), so the value is on disk before
            // killProcess ends the process; the same holds for editor2 below.
            editor.commit();

            GgDatabaseHelper helper = (GgDatabaseHelper) GgDatabaseHelper.migrationLock.getOrCreate(context2);
            SQLiteDatabase writableDb = helper.getWritableDatabase();
            Objects.requireNonNull(writableDb);
            // If anything in the try block throws, endTransaction runs without
            // setTransactionSuccessful, and both changes roll back together.
            ActionNames.beginTransaction(writableDb);

            try {
                // Remove all contacts.
                ActionNames.delete(writableDb, "CONTACTS",null, null);

                // Reset the contact list version of every profile.
                ContentValues values = new ContentValues();
                values.put("contact_list_version", 0);
                writableDb.update("PROFILES", values, null, null);

                writableDb.setTransactionSuccessful();
            } finally {
                writableDb.endTransaction();
            }

            writableDb.close();

            // Clear the internal cache directory.
            try {
                // IOExceptions from either deletion are swallowed, so a failed cleanup still
                // reaches the kill below.
                File cache = context2.getCacheDir();

                if (cache != null) {
                    FileUtils.deleteContents(cache);
                }
            } catch (IOException e) {
            }
            // Clear the parent directories of the external cache directories.
            try {
                // Entries can be null when a storage volume is unavailable, hence the check.
                // Deleting the contents of the parent also removes whatever sits beside the cache
                // directory there.
                File[] fileList = context2.getExternalCacheDirs();
                for (File file : fileList) {
                    File dir = file != null ? file.getParentFile() : null;
                    if (dir != null) {
                        FileUtils.deleteContents(dir);
                    }
                }
            } catch (IOException e) {
            }

            // Reset the app message download time.
            SharedPreferences.Editor editor2 = ((NoBackupPreferences)NoBackupPreferences.creator.getOrCreate(context2)).prefs.edit();
            editor2.putLong("appmsg_download_time", 0);
            editor2.commit();
        }

        // Runs whether or not clearData is set, so choosing not to clear still ends the process.
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }
}
