/*
 * Deactivates the active account. When run, it queries active accounts through the database's
 * MultiHolder and, if the cursor has a row, deactivates the account with the first row's id.
 * invoke builds a new instance through m for the given completion and runs its o with Unit, so
 * each call starts from fresh state.
 */
package profile;

import com.google.android.gms.internal.measurement.X1_2;

import app.input.MultiHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.profiles.ProfileCursor;
import y8.u_2;

public final class ProfileRemovalContinuation extends a8.i_2 implements Function2 {

    public final AppDatabase database;

    public ProfileRemovalContinuation(AppDatabase database, Y7.d_2 completion) {
        super(2, completion);
        this.database = database;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        u_2 coroutineScope = (u_2) scope;
        // m ignores the scope and copies only the database reference into the new object.
        ProfileRemovalContinuation continuation = (ProfileRemovalContinuation) m((Y7.d_2) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.o(unit);
        return unit;
    }

    @Override
    public final Y7.d_2 m(Y7.d_2 completion, Object scope) {
        return new ProfileRemovalContinuation(this.database, completion);
    }

    @Override
    public final Object o(Object result) {
        X1_2.A(result);
        final MultiHolder holder = this.database.multiHolder;
        ProfileCursor activeCursor = holder.queryActiveAccounts(false);
        try {
            // Only the first row is deactivated; any further active rows are left as they are. An
            // empty cursor changes nothing.
            if (activeCursor.moveToFirst()) {
                holder.deactivateAccount(activeCursor.getLong(activeCursor.idColumn));
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                X1_2.k(activeCursor, t);
            }
        }
        // Reached only when no exception was thrown, so this closes the cursor on the normal path.
        activeCursor.close();
        return Unit.INSTANCE;
    }
}
