// Stands in for the support library's AlertDialog.Builder (shrunk name) of another release.
package android.support.v7.app.d_2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class a_2 {
    private final AlertDialog.Builder builder;

    public a_2(Context context) { builder = new AlertDialog.Builder(context); }

    /** setMessage */
    public a_2 b(CharSequence message) { builder.setMessage(message); return this; }

    /** setPositiveButton */
    public a_2 a(int textId, DialogInterface.OnClickListener listener) { builder.setPositiveButton(textId, listener); return this; }

    /** setNegativeButton */
    public a_2 b(int textId, DialogInterface.OnClickListener listener) { builder.setNegativeButton(textId, listener); return this; }

    /** create */
    public AlertDialog b() { return builder.create(); }
}
