/*
 * Coroutine body that builds a MessageTypeDialog with messageType 1 and adds it to the host
 * activity's fragment manager. The transaction is committed with commitNow, so the dialog is in
 * place before the coroutine returns. Unlike the dialogs in EventSubscriber, no existing fragment
 * is looked up by tag first, so each run adds another instance.
 */
package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.measurement.X1_2;

import app.chat4.MessageTypeDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import a8.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMessageDialogCoroutine extends SuspendLambda implements Function2 {
    public final LoginStateAwareActivity host;

    public ShowMessageDialogCoroutine(LoginStateAwareActivity loginStateAwareActivity, Continuation continuation) {
        super(2, continuation);
        this.host = loginStateAwareActivity;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new ShowMessageDialogCoroutine(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageDialogCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        {
            X1_2.A(obj);

            Bundle bundle = new Bundle();
            bundle.putInt("messageType", 1);
            MessageTypeDialog chatActionsDialog = new MessageTypeDialog();
            chatActionsDialog.setArguments(bundle);

            FragmentManager fragmentManager = host.getSupportFragmentManager();

            // Adds the dialog and commits the transaction immediately.
            chatActionsDialog.m0 = false;
            chatActionsDialog.n0 = true;
            // getClass throws NullPointerException here if the fragment manager is null, before
            // any transaction is begun.
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            // The add takes no container id, so the dialog is added without being placed into a
            // view container, under its own tag field.
            transaction.add(chatActionsDialog, chatActionsDialog.tag);
            // commitNow throws IllegalStateException if the activity's state has already been
            // saved, so this must run while the host is not stopped.
            transaction.commitNow();

            return Unit.INSTANCE;
        }
    }
}
