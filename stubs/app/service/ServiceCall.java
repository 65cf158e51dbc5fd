// Stands in for Crashlytics' core as its setUserId step reads it: the user metadata behind its controller.
package app.service;

public class ServiceCall {
    public Holder cacheHolder;

    public static class Holder {
        public app.cache2.TextCache textCache;
    }
}
