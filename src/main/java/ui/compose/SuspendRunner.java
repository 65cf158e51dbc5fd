/*
 * Contract for running a session against a MeasureHost as a suspending call.
 */
package ui.compose;

import coroutinesjvm.SuspendLambda;

public interface SuspendRunner {
    Object runSuspend(MeasureHost measureHost, SuspendLambda suspendLambda);
}
