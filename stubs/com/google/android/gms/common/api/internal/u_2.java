// Stand-in for Play services' SignInCoordinator (shrunk name): h the client's handler, e the requested scopes, g the sign-in client.
package com.google.android.gms.common.api.internal;

public class u_2 {
    public apimanager.SignInHandler h;
    public java.util.Set<?> e;
    public Client g;

    public interface Client {
        void disconnect();
    }
}
