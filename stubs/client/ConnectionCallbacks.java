// Stands in for Play services' sign-in connection callbacks under another name.
package client;

import java.util.Set;

import account.IAccountAccessor;

public interface ConnectionCallbacks {
    void onAccountResolved(IAccountAccessor accessor, Set<?> scopes);
}
