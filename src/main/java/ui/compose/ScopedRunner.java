/*
 * Runs a session under a mutex and renders its composable body only while a closer is present.
 * runSuspend wraps the host in a ChannelCloser and runs a NotificationCoroutine inside a
 * MutateBlock at default priority on the shared MutatorMutex, within a coroutine scope.
 * renderContent reads currentCloser, a snapshot state, and invokes the body with the closer, its
 * host and the content when one is set. Because currentCloser is snapshot state, a composition
 * that read it is invalidated when it changes.
 */
package ui.compose;

import app.chat.MutateBlock;
import app.chat.MutatePriority;
import app.chat.MutatorMutex;

import app.chat2.NotificationCoroutine;

import app.coroutines3.CoroutineSingletons;

import app.functions.Function0;

import composeinternal.ComposableLambdaImpl;

import lang.Unit;

import coroutinesjvm.SuspendLambda;

import composeruntime.Composer;
import composeruntime.ParcelableSnapshotMutableState;
import composeruntime.RecomposeScopeImpl;
import composeruntime.RuntimeFunctions;

import kotlinx.CoroutineLauncher;

public final class ScopedRunner implements SuspendRunner {
    public final ComposableLambdaImpl body;
    public final MutatorMutex mutex = new MutatorMutex();
    public final ParcelableSnapshotMutableState currentCloser = RuntimeFunctions.mutableStateOf(null);

    public ScopedRunner(ComposableLambdaImpl body) {
        this.body = body;
    }

    @Override
    public final Object runSuspend(MeasureHost measureHost, SuspendLambda completion) {
        ChannelCloser channelCloser = new ChannelCloser(measureHost);
        NotificationCoroutine coroutine = new NotificationCoroutine(this, channelCloser, null, 3);
        MutatorMutex mutex = this.mutex;
        mutex.getClass();
        Object result = CoroutineLauncher.coroutineScope(new MutateBlock(MutatePriority.Default, mutex, coroutine, null), completion);
        // The suspension marker is passed back so the caller suspends; a completed result is
        // reported as Unit regardless of its value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void renderContent(Function0 content, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Bit 32 means this runner changed since the last composition and 16 means unchanged; (i2
        // & 0x13) equal to 18 then means nothing changed. For i = 2 and an unchanged runner, i2 =
        // 18, so shouldExecute gets (0, false).
        int i2 = i | (composer.changed(this) ? 32 : 16);
        int i3 = 1 & i2;
        if (composer.shouldExecute(i3, (i2 & 0x13) != 18)) {
            ChannelCloser channelCloser = (ChannelCloser) this.currentCloser.getValue();
            if (channelCloser == null) {
                // Nothing to show yet; retry on the next recomposition
                RecomposeScopeImpl scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new EffectLambda(this, content, i, 0);
                    return;
                }
                return;
            }
            MeasureHost measureHost = channelCloser.host;
            Integer num = 384;
            // The body receives the closer, its host, the content, the composer and 384 as its
            // changed flags.
            this.body.invoke(channelCloser, measureHost, content, composer, num);
        } else {
            composer.skipToGroupEnd();
        }
        // The group is ended on the normal path whether the body ran or was skipped, and the
        // restart block lets the composer rerun just this function.
        RecomposeScopeImpl scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.block = new EffectLambda(this, content, i, 1);
        }
    }
}
