// Stand-in for Firebase Installations' component registrar.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(Object container) {
        return FirebaseInstallations.getInstance();
    }
}
