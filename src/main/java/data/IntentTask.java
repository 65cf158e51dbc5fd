package data;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import profile.AppDatabase;

/** The launched block for an update broadcast: resolves the profile context the intent is for. */
public final class IntentTask implements Function2<Object, Continuation<Object>, Object> {
    private final AppDatabase database;
    private final Intent intent;

    public IntentTask(AppDatabase database, Intent intent, Continuation<Object> completion) {
        this.database = database;
        this.intent = intent;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return AppDatabase.resolveProfile(database, intent, continuation);
    }
}
