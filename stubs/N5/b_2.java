// Stand-in for androidx.appcompat's AlertDialog.Builder (shrunk name): t title, n message, q positive, o negative, c() create; c is the shrunk AlertParams.
package N5;

import android.content.Context;
import android.content.DialogInterface;

import compat.DialogParams;

public class b_2 extends dialogs.AlertDialogBuilder {
    public Object c;

    public b_2(Context p0) {
        super(p0);
        this.c = new i.e_2(p0);
    }

    /** Builds the dialog from what was set here and in the shrunk params c (d title, f message, k/l third button, r view). */
    public i.h_2 c() {
        DialogParams p = (DialogParams) params;
        if (c instanceof i.e_2) {
            i.e_2 shrunk = (i.e_2) c;
            if (shrunk.d != null) p.title = shrunk.d;
            if (shrunk.f != null) p.message = shrunk.f;
            if (shrunk.r != null) p.view = shrunk.r;
            if (shrunk.k != null) {
                p.neutralText = shrunk.k;
                p.neutralListener = shrunk.l;
            }
        }
        i.h_2 dialog = new i.h_2(context);
        apply(dialog);
        return dialog;
    }

    public Object n(int p0) {
        return setMessage(p0);
    }

    public Object o(int p0, Object p1) {
        return setNegativeButton(p0, (DialogInterface.OnClickListener) p1);
    }

    public Object q(int p0, Object p1) {
        return setPositiveButton(p0, (DialogInterface.OnClickListener) p1);
    }

    public Object setMessage(Object p0) {
        return setMessage((CharSequence) p0);
    }

    public Object setNegativeButton(int p0, Object p1) {
        return setNegativeButton(p0, (DialogInterface.OnClickListener) p1);
    }

    public Object t(int p0) {
        return setTitle(p0);
    }
}
