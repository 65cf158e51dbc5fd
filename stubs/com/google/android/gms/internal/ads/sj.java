// Stand-in for a class of the Google Mobile Ads SDK under its shrunk name: an ad event listener.
package com.google.android.gms.internal.ads;

public class sj extends hD {
}
