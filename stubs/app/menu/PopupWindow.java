// Stand-in for appcompat's ListPopupWindow (the window a menu popup shows in).
package app.menu;

public class PopupWindow {
    public boolean modal;
    public boolean showing;

    public boolean canShow() {
        return showing;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
