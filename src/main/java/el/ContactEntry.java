package el;

import java.util.ArrayList;

import n0.IntKeyMap;

/** A CONTACTS row as the contact list sync reads it, with the attributes and group links it works on. */
public final class ContactEntry {
    public long id;
    public int cid = -1;
    public boolean attributesDirty;
    public boolean ignored;
    public boolean favorite;
    public boolean bot;
    public boolean deleted;
    public boolean conference;
    public boolean groupsDirty;
    /** Download: the contact's attributes by aid. */
    public IntKeyMap attributesByAid;
    /** Download: the GROUPS _ids it is linked to, and beside each the link's _id. */
    public ArrayList groupIds;
    public ArrayList groupLinkIds;
    /** Upload: the gids and attributes to send. */
    public ArrayList gids;
    public ArrayList attributes;
}
