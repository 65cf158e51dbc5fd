/*
 * Per-account AolClient holding a lazily built ConversationApi and a finished flag that, once set,
 * is never cleared. requestPage asks the owning AdConsentHolder to check the given page until one
 * check reports finished. After that, every call returns at once.
 */
package app.contacts;

import app.conversation.ConversationApi;
import app.premium.ui.ProviderSwitch;

import com.google.android.gms.internal.measurement.B1_2;
import kotlin.Lazy;

public final class SearchSession extends services.AolClient {
    public final AdConsentHolder owner;
    public final Lazy api;
    public final long timeout;
    /**
     * volatile, so the unlocked first check sees a value written under the lock.
     */
    public volatile boolean finished;

    public SearchSession(AdConsentHolder lookupClient, final long timeout) {
        this.owner = lookupClient;
        this.timeout = timeout;
        // The AOL service is built for this account (ProviderSwitch kind 25).
        this.accountId = timeout;
        this.repository = new services.AolClient.Repository();
        this.repository.context = lookupClient.getContext();
        this.repository.httpClients = network.HttpClients.holder.get(lookupClient.getContext());
        this.api = B1_2.x(new ProviderSwitch(25, this));
    }

    public final ConversationApi getApi() {
        return (ConversationApi) this.api.getValue();
    }

    public final void requestPage(final int page) {
        if (!this.finished) {
            final AdConsentHolder contactLookupClient = this.owner;
            // Checking again under the lock stops a second thread from calling checkStatus after
            // another thread has set the flag.
            synchronized(this) {
                if (!this.finished) {
                    this.finished = contactLookupClient.checkStatus(page, this.timeout);
                }

            }
        }
    }
}
