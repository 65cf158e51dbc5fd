package pl.pellefen.commons.net;

/**
 * An application that talks to the servers: the User-Agent its HTTP requests carry.
 */
public interface NetworkApplication {
    String getHttpUserAgent();
}
