/*
 * Method names the JavaScript side sends; send resolves them with valueOf, so case and spelling
 * must match exactly.
 */
package app.jsbridge;

public enum JsCommand {
    welcome,
    updateData,
    back,
    close,
    openBrowserURL
}
