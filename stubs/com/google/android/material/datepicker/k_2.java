// Stand-in for a class of Material Components under its shrunk name.
package com.google.android.material.datepicker;

public class k_2 {
    // dismiss
    public void O0() {
    }
}
