/*
 * Function1 that turns a Context into a new GgDatabaseHelper built on the application context. On
 * each call it also passes a new MemoryCoroutine to w_2.x before returning the helper.
 */
package app.cache.db;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import y8.V_2;
import y8.w_2;

/**
 * Constructor reference creating a GgDatabaseHelper instance on each call.
 */
public final class DatabaseProvider extends k8.a_2 implements Function1 {

	/**
	 * Shared instance that GgDatabaseHelper.migrationLock hands to ContactsDbReset.
	 */
	public static final DatabaseProvider DATABASE_CONSTRUCTOR =
			new DatabaseProvider(1, 0, GgDatabaseHelper.class, k8.b_2.a, "<init>", "<init>(Landroid/content/Context;Ljava/lang/String;)V");


	@Override
	public final Object invoke(Object obj) {
		Object migrationLock;
		Context context = (Context) obj;
		Intrinsics.checkNotNullParameter(context, "p0");
		migrationLock = GgDatabaseHelper.migrationLock;
		// Using the application context keeps the helper from holding the caller's context, such
		// as an Activity.
		context = ((Context) context).getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
		GgDatabaseHelper ggDatabaseHelper = new GgDatabaseHelper(context);
		MemoryCoroutine coroutine = new MemoryCoroutine(2, null);
		w_2.x(V_2.a, null, null, coroutine, 3);
		return ggDatabaseHelper;
	}

	public DatabaseProvider(int arity, int flags, Class owner, Object receiver, String name, String signature) {
		super(arity, flags, owner, receiver, name, signature);
	}
}
