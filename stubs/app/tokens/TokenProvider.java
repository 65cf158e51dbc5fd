// Stands in for a library token source (a push or installation token).
package app.tokens;

public interface TokenProvider {
    Object getToken();
}
