/*
 * Zero-argument callbacks bound to a `ReviewManager` controller, with `kind` choosing the action.
 * Kind 0 starts a coroutine job and returns `Unit` immediately. Kinds 1 and 2 block until a store
 * or storage object is ready and then return it. Any other kind builds a Play In-App Review
 * manager.
 */
package app.chat4;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitializerAction implements Function0 {
    public final int kind;
    public final ReviewManager owner;

    public InitializerAction(ReviewManager controller, int i) {
        this.kind = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ReviewManager controller = this.owner;
        switch (i) {
            case 0:
                chat2.ChatManager task = controller.getChatTracker();
                // The job is launched on the controller's `viewModelScope`, so cancelling that
                // scope also cancels the job. The callback returns before the job runs.
                y8.w_2.x(androidx.lifecycle.ViewModelKtKt.getViewModelScope(controller), y8.H_2.a, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new chat2.ChatLimitRewardJob(task).invokeSuspend((kotlin.coroutines.Continuation<? super Unit>) continuation), 2);
                return Unit.INSTANCE;
            case 1:
                app.contacts2.ContactsManager store = controller.getProfileContext().getClient();
                // This blocks the calling thread until the client reports ready, so calling it
                // from the main thread stalls the UI for that time.
                store.waitUntilReady();
                return store;
            case 2:
                chat2.ChatManager initializer = controller.getProfileContext().getStorage();
                try {
                    // This blocks the calling thread until initLatch is released. An interrupt while
                    // waiting is rethrown as an unchecked RuntimeException.
                    initializer.initLatch.await();
                    return initializer;
                } catch (InterruptedException e) {
                    throw new RuntimeException("Initialization failed");
                }
            default:
                Context baseContext = controller.getContext();
                Context getApplicationContext = baseContext.getApplicationContext();
                // The application context is preferred so that the review manager does not hold a
                // shorter-lived context. The base context is used only when
                // `getApplicationContext` returns null.
                if (getApplicationContext != null) {
                    baseContext = getApplicationContext;
                }
                return com.google.android.play.core.review.ReviewManagerFactory.create(baseContext);
        }
    }
}
