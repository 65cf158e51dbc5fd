/*
 * Four source tags; each download record stores one, while upload text always prints Chat.
 */
package app.transfer;

public enum ActionSource {
    Chat,
    ChatSaveFile,
    ChatSaveImage,
    ChatShare
}
