/*
 * Dialog fragment base that creates an N5.b_2 builder from the context in onAttach, lets the
 * subclass fill it in buildDialog, then produces the dialog, stores it and returns it from
 * onCreateDialog. onAttach must come first, because getAlertDialogBuilder throws when the builder
 * was never created.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlertDialogFragment extends ProfileBaseFragment {
    public i.h_2 dialog;

    /**
     * The simple name of the concrete subclass, not of this base class; getDialogTag returns it.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // buildDialog runs first so the subclass can configure the builder. onDialogShown runs
        // only after the dialog field is assigned.
        buildDialog();
        i.h_2 createdDialog = getAlertDialogBuilder().c();
        this.dialog = createdDialog;
        onDialogShown();
        return createdDialog;
    }

    public void onDialogShown() {
    }

    public abstract void buildDialog();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.alertDialogBuilder = new N5.b_2(context);
    }

    public N5.b_2 alertDialogBuilder;

    public final N5.b_2 getAlertDialogBuilder() {
        N5.b_2 builder = this.alertDialogBuilder;
        if (builder != null) {
            return builder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertDialogBuilder");
        throw null;
    }

    public String getDialogTag() {
        return this.tag;
    }
}
