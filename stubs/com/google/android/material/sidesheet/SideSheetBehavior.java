// Stand-in for Material Components's SideSheetBehavior.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public app.drag.DragAnimator i;
    public int h;
    public java.lang.ref.WeakReference<android.view.View> p;

    // sets the sheet's state: no sheet is shown here
    public void s(int state) {
        h = state;
    }
}
