package services;

/**
 * The AOL (people search) client's account data that the AOL service is built for: the account, its
 * id and the repository giving the HTTP clients and the context.
 */
public class AolClient {
    public Object account;
    public long accountId;
    public Repository repository;

    /** Where an AOL client finds the accounts' HTTP clients and the application context. */
    public static class Repository {
        public network.HttpClients httpClients;
        public android.content.Context context;
    }
}
