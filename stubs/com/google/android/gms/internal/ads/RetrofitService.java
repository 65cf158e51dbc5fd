// Stand-in for the Google Mobile Ads SDK's RetrofitService.
package com.google.android.gms.internal.ads;

public class RetrofitService {
}
