package session;

import kotlinx.coroutines.CoroutineScope;

/**
 * The signed-in profile's session as the share screens see it: the scope its work runs in and
 * the profile it belongs to.
 */
public class Session {
    public final CoroutineScope scope;
    public final Object profile;

    public Session(CoroutineScope scope, Object profile) {
        this.scope = scope;
        this.profile = profile;
    }
}
