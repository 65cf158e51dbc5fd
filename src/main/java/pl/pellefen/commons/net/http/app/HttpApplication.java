package pl.pellefen.commons.net.http.app;

/**
 * An application that sends HTTP requests of its own (ad hits among them).
 */
public interface HttpApplication {
}
