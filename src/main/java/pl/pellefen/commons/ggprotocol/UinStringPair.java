/*
 * An immutable pair of a long uin and a text, passed as attachments to listener callbacks.
 */
package pl.pellefen.commons.ggprotocol;

public final class UinStringPair {
    public final long uin;
    public final String text;

    public UinStringPair(long uin, String text) {
        this.uin = uin;
        this.text = text;
    }
}
