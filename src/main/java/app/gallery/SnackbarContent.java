/*
 * Composable lambda that shows a SnackbarHost for the given host state. Both variants do the same
 * work and differ only in the changed flags passed on: 6 for variant 0 and 0 for any other value.
 * When shouldExecute returns false, the lambda skips to the end of its group instead.
 */
package app.gallery;

import app.compose.Composer;
import app.functions.BiFunction;
import kotlin.Unit;
import app.material.ScaffoldKt;
import app.material.SnackbarHostState;

public final class SnackbarContent implements BiFunction {
    public final int $r8$classId;
    public final SnackbarHostState snackbarHostState;

    public SnackbarContent(SnackbarHostState snackbarhoststate, int i) {
        $r8$classId = i;
        snackbarHostState = snackbarhoststate;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        int i = $r8$classId;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        switch (i) {
            case 0:
                // Same skip test as the other content lambdas: the second argument is false only
                // when the two low flag bits equal 2.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScaffoldKt.SnackbarHost(snackbarHostState, null, null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScaffoldKt.SnackbarHost(snackbarHostState, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
