// Stands in for Play services' ResolveAccountResponse.
package account;

import android.os.IBinder;

import common.ConnectionResult;

public final class ResolveAccountResponse {
    public IBinder accountBinder;
    public ConnectionResult connectionResult;
}
