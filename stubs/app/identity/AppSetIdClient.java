// Stand-in for androidx.core.app.Person.Builder under a shrunk-style name (kind 4): name, key and icon of a person being built.
package app.identity;

public final class AppSetIdClient {
    public final int kind;
    public Object name;
    public Object key;
    public Object icon;
    public boolean bot;

    public AppSetIdClient(int kind, boolean bot) {
        this.kind = kind;
        this.bot = bot;
    }
}
