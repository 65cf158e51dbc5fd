// Stands in for the support library's AlertDialog.Builder (shrunk name), handing on to the framework builder.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class ab {
    final AlertDialog.Builder builder;

    public ab(Context context) { builder = new AlertDialog.Builder(context); }

    /** setTitle */
    public ab a(int titleId) { builder.setTitle(titleId); return this; }

    /** setTitle */
    public ab a(CharSequence title) { builder.setTitle(title); return this; }

    /** setCancelable */
    public ab a(boolean cancelable) { builder.setCancelable(cancelable); return this; }

    /** setPositiveButton */
    public ab a(int textId, DialogInterface.OnClickListener listener) { builder.setPositiveButton(textId, listener); return this; }

    /** setPositiveButton */
    public ab a(CharSequence text, DialogInterface.OnClickListener listener) { builder.setPositiveButton(text, listener); return this; }

    /** setMessage */
    public ab b(int messageId) { builder.setMessage(messageId); return this; }

    /** setMessage */
    public ab b(CharSequence message) { builder.setMessage(message); return this; }

    /** setView */
    public ab b(View view) { builder.setView(view); return this; }

    /** setNegativeButton */
    public ab b(int textId, DialogInterface.OnClickListener listener) { builder.setNegativeButton(textId, listener); return this; }

    /** show */
    public AlertDialog c() { return builder.show(); }
}
