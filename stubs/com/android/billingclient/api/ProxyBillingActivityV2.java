// Stand-in for Play Billing's ProxyBillingActivityV2 (the activity behind alternative-billing
// dialogs); w and x are its result receivers.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver w;
    public ResultReceiver x;
}
