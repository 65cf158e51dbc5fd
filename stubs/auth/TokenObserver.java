// Stands in for an SDK's sign-in token listener under a plain name.
package auth;

public interface TokenObserver {
    void onTokenChanged();
}
