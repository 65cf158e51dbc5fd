// Stands in for the support library's PopupMenu, handing on to the framework PopupMenu.
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public interface OnDismissListener {
        void onDismiss(PopupMenu menu);
    }

    private final android.widget.PopupMenu popup;

    public PopupMenu(Context context, View anchor) { popup = new android.widget.PopupMenu(context, anchor); }

    public Menu getMenu() { return popup.getMenu(); }

    public MenuInflater getMenuInflater() { return popup.getMenuInflater(); }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        popup.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        popup.setOnDismissListener(listener == null ? null : m -> listener.onDismiss(this));
    }

    public void show() { popup.show(); }

    public void dismiss() { popup.dismiss(); }
}
