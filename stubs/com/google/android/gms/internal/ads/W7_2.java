// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: one SDK flag.
package com.google.android.gms.internal.ads;

public class W7_2 {
}
