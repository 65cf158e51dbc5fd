/*
 * Takes a memory level as a number and calls SQLiteDatabase.releaseMemory for 40 and above or for
 * 10 through 15. For example, 15 and 60 release, while 20 and 5 do not. It always returns Unit.
 */
package app.cache.db;

import app.coroutines.SuspendFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.sqlite.SQLiteDatabase;

/**
 * Callback that releases database memory.
 */
public final class MemoryTrimCallback implements SuspendFunction {

	public static final MemoryTrimCallback INSTANCE = new MemoryTrimCallback();

	@Override
	public final Object trimMemory(Object obj, Continuation continuation) {
		int intValue = ((Number) obj).intValue();
		if (intValue >= 40 || 10 <= intValue && intValue < 16) {
			SQLiteDatabase.releaseMemory();
		}
		return Unit.INSTANCE;
	}
}
