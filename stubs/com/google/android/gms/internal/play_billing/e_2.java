// Stand-in for a class of Play Billing under its shrunk name.
package com.google.android.gms.internal.play_billing;

public class e_2 extends android.os.Binder {
    // the shrunk Binder stub's constructor (its interface descriptor index)
    public e_2(int descriptor) {
    }
}
