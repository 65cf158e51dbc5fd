/*
 * Open helper for the SQLite database gg.db. onCreate builds the schema from five SQL script
 * files, onOpen prunes contact rows on each writable open, and onUpgrade migrates in cumulative
 * steps. Downgrades go through onUpgrade, which deletes the file instead of migrating. The
 * migration steps share migrationLock, and any failure is rethrown as a RuntimeException.
 */
package app.cache.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.session.ContactsDbReset;
import app.sqlite.SingletonHelper;
import app.support.ActionNames;
import text.KeyJoiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton class for accessing SQLite database.
 */
public final class GgDatabaseHelper extends SingletonHelper {

	/**
	 * Each migration step that resets contacts passes this object to
	 * ContactsDbReset.clearContactTables.
	 */
	public static final app.session.ContactsDbReset migrationLock = new ContactsDbReset(DatabaseProvider.DATABASE_CONSTRUCTOR, 1);

	public GgDatabaseHelper(Context context) {
		super(context);
	}

	@Override
	public final void close() {
		// Any call throws UnsupportedOperationException and leaves the helper as it was.
		throw new UnsupportedOperationException("Singleton instance cannot be closed");
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		Intrinsics.checkNotNullParameter(db, "db");
		Context context = this.context;
		// The scripts run in this fixed order: tables first, then triggers, views, indexes and the
		// attribute type rows.
		ActionNames.executeSqlFile(context, db, "gg_db/create_tables.sql");
		ActionNames.executeSqlFile(context, db, "gg_db/contacts_synchronization_triggers.sql");
		ActionNames.executeSqlFile(context, db, "gg_db/create_views.sql");
		ActionNames.executeSqlFile(context, db, "gg_db/create_indexes.sql");
		ActionNames.executeSqlFile(context, db, "gg_db/fill_contact_attribute_types.sql");
	}

	@Override
	public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Intrinsics.checkNotNullParameter(db, "db");
		// Here newVersion is below oldVersion, so onUpgrade takes its first branch and deletes
		// gg.db.
		onUpgrade(db, oldVersion, newVersion);
	}

	@Override
	public final void onOpen(SQLiteDatabase db) {
		Intrinsics.checkNotNullParameter(db, "db");
		// A read-only database is left alone because the cleanup below writes.
		if (db.isReadOnly()) {
			return;
		}
		// Android rejects this setting while a transaction is open, so it is applied before
		// beginTransaction.
		db.setForeignKeyConstraintsEnabled(true);
		ActionNames.beginTransaction(db);
		try {
			String str = "CONTACTS";
			// AND binds tighter than OR, so the filter is (deleted = 0 AND show_name IS NULL) OR
			// show_name = ''. A row with deleted = 1 and show_name '' is therefore removed too. If
			// any row went, clearTable runs on CONTACTS with no selection, and
			// contact_list_version is set to 0 in all PROFILES rows.
			if (db.delete(str, "deleted = 0 AND show_name IS NULL OR show_name = ''", null) > 0) {
				ActionNames.clearTable(db, str, null, null);
				ContentValues contentValues = new ContentValues();
				contentValues.put("contact_list_version", 0);
				ActionNames.updateTable(db, "PROFILES", contentValues, null, null);
			}
			// This is reached only when no exception occurred; otherwise endTransaction in finally
			// rolls the delete back.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		Intrinsics.checkNotNullParameter(database, "db");
		Context context = this.context;
		// Downgrades and versions before 6 are not migrated: the file is deleted and no step runs.
		if (newVersion < oldVersion || oldVersion < 6) {
			context.deleteDatabase("gg.db");
			return;
		}
		ContactsDbReset reset = migrationLock;
		try {
			// The blocks are cumulative. For example, oldVersion 12 runs the 12, 13 and 14 steps
			// in order, which adds about, is_company and is_ai_bot_enabled and resets
			// braledex_version twice.
			if (oldVersion <= 6) {
				ActionNames.prepareUpgrade(database);
				ContactsDbReset.clearContactTables(reset, database);
				ActionNames.executeSqlFile(context, database, "gg_db/contacts_synchronization_triggers.sql");
			}
			if (oldVersion <= 8) {
				ActionNames.prepareUpgrade(database);
				ContactsDbReset.clearContactTables(reset, database);
				database.execSQL("ALTER TABLE PROFILES ADD COLUMN first_connection_after_login INTEGER NOT NULL DEFAULT 1");
				// The two contact tables are dropped, and then create_tables.sql and the trigger
				// script are run again.
				database.execSQL("DROP TABLE CONTACTS");
				database.execSQL("DROP TABLE CONTACT_ATTRIBUTES");
				ActionNames.executeSqlFile(context, database, "gg_db/create_tables.sql");
				ActionNames.executeSqlFile(context, database, "gg_db/contacts_synchronization_triggers.sql");
			}
			if (oldVersion <= 9) {
				ActionNames.prepareUpgrade(database);
				ContactsDbReset.clearContactTables(reset, database);
				ActionNames.clearTable(database, "CONTACT_ATTRIBUTE_TYPES", null, null);
				ActionNames.executeSqlFile(context, database, "gg_db/fill_contact_attribute_types.sql");
				try {
					database.execSQL("ALTER TABLE CONTACTS ADD COLUMN conference_id INTEGER");
				} catch (SQLiteException unused) {
					// A failure to add the column is ignored.
				}
				ActionNames.executeSqlFile(context, database, "gg_db/contacts_synchronization_triggers.sql");
			}
			if (oldVersion <= 10) {
				ActionNames.prepareUpgrade(database);
				ContactsDbReset.clearContactTables(reset, database);
				try {
					database.execSQL("ALTER TABLE CONTACTS ADD COLUMN last_conversation_timestamp INTEGER NOT NULL DEFAULT 0");
				} catch (SQLException unused) {
					// A failure to add the column is ignored.
				}
				ActionNames.executeSqlFile(context, database, "gg_db/contacts_synchronization_triggers.sql");
			}
			if (oldVersion <= 11) {
				database.execSQL("ALTER TABLE PROFILES ADD COLUMN save_password INTEGER NOT NULL DEFAULT 1");
			}
			if (oldVersion <= 12) {
				database.execSQL("ALTER TABLE PROFILES ADD COLUMN about TEXT");
				ContentValues contentValues = new ContentValues();
				// After the column is added, every profile row gets braledex_version 0.
				contentValues.put("braledex_version", 0);
				ActionNames.updateTable(database, "PROFILES", contentValues, null, null);
			}
			if (oldVersion <= 13) {
				database.execSQL("ALTER TABLE PROFILES ADD COLUMN is_company INTEGER NOT NULL DEFAULT 0");
				ContentValues contentValues2 = new ContentValues();
				contentValues2.put("braledex_version", 0);
				ActionNames.updateTable(database, "PROFILES", contentValues2, null, null);
			}
			if (oldVersion <= 14) {
				database.execSQL("ALTER TABLE PROFILES ADD COLUMN is_ai_bot_enabled INTEGER NOT NULL DEFAULT 0");
			}
		} catch (Throwable th) {
			// Any Throwable from the steps is wrapped with the cause kept, and KeyJoiner builds
			// the message from both version numbers.
			throw new RuntimeException(KeyJoiner.join(oldVersion, "Couldn't upgrade database from version ", newVersion, " to "), th);
		}
	}
}
