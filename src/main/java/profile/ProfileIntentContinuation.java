/*
 * Keeps the saved context, intent and resolved context, plus a state word, between calls to
 * AppDatabase.resolveProfile. o records the resumed result, sets the top bit of resumeState and
 * calls that method again with the database, null and this object.
 */
package profile;

import android.content.Intent;

public final class ProfileIntentContinuation extends a8.c_2 {

    public ProfileContext profileContext;
    public Intent intent;
    public ProfileContext resolvedContext;
    public Object result;
    public int resumeState;

    public final AppDatabase database;

    public ProfileIntentContinuation(AppDatabase database, a8.c_2 completion) {
        super(completion);
        this.database = database;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        this.resumeState |= Integer.MIN_VALUE;
        return AppDatabase.resolveProfile(this.database, null, this);
    }
}
