/*
 * Callback that receives the search phrase each time it changes.
 */
package app.contacts;

public interface PhraseCallback {
    void onPhraseChanged(String newPhrase);
}
