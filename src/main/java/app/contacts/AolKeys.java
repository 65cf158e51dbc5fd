/*
 * Holds three key strings, each made once at class load by passing a fixed name through
 * KeyNames.qualify.
 */
package app.contacts;

import keys.KeyNames;

public abstract class AolKeys {
    public static final String ggNumberKey = KeyNames.qualify("AOL_GG_NUMBER");
    public static final String conferenceIdKey = KeyNames.qualify("AOL_CONFERENCE_ID");
    public static final String interlocutorsKey = KeyNames.qualify("INTERLOCUTORS");
}
