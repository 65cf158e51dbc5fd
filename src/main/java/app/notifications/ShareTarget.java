package app.notifications;

import ads.AdOpener;

public enum ShareTarget {

    UNKNOWN("unknown"),
    CONTACTS("contacts"),
    CONTACTCARD("contact-card"),
    CHAT("chat")
    ;

    public final String value;
    public static final AdOpener parser = new AdOpener();

    /**
     * value holds the wire string, for example "contact-card", not the constant name.
     */
    ShareTarget(String name) {
        this.value = name;
    }
}
