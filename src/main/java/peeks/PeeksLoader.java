package peeks;

import kotlin.Lazy;

/**
 * Loads link previews for an account: the repository gives the service address and the account's
 * HTTP client.
 */
public class PeeksLoader {
    public final Repository repository;
    public final long accountId;
    public final Lazy api;

    public PeeksLoader(Repository repository, long accountId) {
        this.repository = repository;
        this.accountId = accountId;
        // The API is built for this account on the first getApi() call (ProviderSwitch kind 22).
        this.api = com.google.android.gms.internal.measurement.B1_2.x(new app.premium.ui.ProviderSwitch(22, this));
    }

    public PeeksApi getApi() {
        return (PeeksApi) api.getValue();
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
