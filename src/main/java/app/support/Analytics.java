package app.support;

import app.contacts2.ContactsManager;
import chat2.ChatManager;

import java.util.Set;

/** A profile's settings object: the managers it reads, its label and its change listeners. */
public class Analytics {
    public ContactsManager contactsManager;
    public ChatManager chatManager;
    public String label;
    public Set listeners;
}
