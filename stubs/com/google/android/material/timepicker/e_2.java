// Stand-in for a class of Material Components under its shrunk name.
package com.google.android.material.timepicker;

public class e_2 {
    // redraws the clock face: no time picker is drawn here
    public void o() {
    }
}
