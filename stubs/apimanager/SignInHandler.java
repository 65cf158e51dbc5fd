// Stands in for Play services' GoogleApiManager client handler under another name: what a sign-in resolved to.
package apimanager;

import java.util.Set;

import account.IAccountAccessor;
import common.ConnectionResult;

public class SignInHandler {
    public IAccountAccessor accountAccessor;
    public Set<?> scopes;
    public boolean connected;
    public Object callbacks;
    public ConnectionResult failure;

    public void handleFailure(ConnectionResult result) {
        failure = result;
    }
}
