package services;

/**
 * The AOL (people search) client's account data that the AOL service is built for.
 */
public class AolClient {
    public Object account;
}
