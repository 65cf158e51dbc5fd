/*
 * The three results that Contact.getContactKind chooses among.
 */
package app.contacts2;

public enum ContactKind {
   NONE,
   CID,
   SMS
}
