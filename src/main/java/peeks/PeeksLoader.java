package peeks;

/**
 * Loads link previews for an account: the repository gives the service address and the account's
 * HTTP client.
 */
public class PeeksLoader {
    public final Repository repository;
    public final long accountId;

    public PeeksLoader(Repository repository, long accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    public static class Repository {
        public final config.RemoteConfig config;
        public final network.HttpClients httpClients;

        public Repository(config.RemoteConfig config, network.HttpClients httpClients) {
            this.config = config;
            this.httpClients = httpClients;
        }
    }
}
