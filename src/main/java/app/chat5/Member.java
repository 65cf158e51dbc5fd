/*
 * Contract for a conversation participant: identity, nickname and address, status flags,
 * timestamps, rank, avatar key, linked contact and anonymity, with setters for attributes, join
 * time, alias and anonymity. Conversation.getDisplayName reads getRank from the owner of a NORMAL
 * chat, and Conversation.getContact reads getContact.
 */
package app.chat5;

import app.cache.AvatarKey;
import app.contacts2.Contact;

public interface Member {
    long getId();
    String getAddress();
    String getNickname();
    /** The name shown for the member (its nickname). */
    default String displayName() { return getNickname(); }

    boolean isBlocked();
    boolean isOnline();
    boolean isVerified();

    long getJoinedAt();
    long getLastSeen();
    byte getFlags();
    int getRank();
    AvatarKey getAvatar();
    Contact getContact();
    String getValue();
    Anonymity getAnonymityValue();
    IdentifierType getType();
    void setAttribute(String name, byte flags);
    void setJoinedAt(long val);
    void setAlias(String val);
    void setAnonymity(Anonymity val);
}
