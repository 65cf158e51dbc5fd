package pl.pellefen.commons.ggprotocol;

/** One setting of the account from the server's list (packet 155): key, value and whether the user agreed. */
public final class AccountSetting {
    public final String key;
    public final String value;
    public final boolean consented;

    public AccountSetting(String key, String value, boolean consented) {
        this.key = key;
        this.value = value;
        this.consented = consented;
    }
}
