// Stand-in for a class of Play Billing under its shrunk name.
package com.google.android.gms.internal.play_billing;

public class e_2 {
}
