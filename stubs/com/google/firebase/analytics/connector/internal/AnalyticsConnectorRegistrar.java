// Stand-in for Firebase's analytics connector registrar: there is no connector to build here.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
