// Stands in for Play services' SignInResponse under another name: the sign-in outcome and the resolved account.
package signin;

import account.ResolveAccountResponse;
import common.ConnectionResult;

public final class SignInResponse {
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveResponse;

    public SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse resolveResponse) {
        this.connectionResult = connectionResult;
        this.resolveResponse = resolveResponse;
    }
}
