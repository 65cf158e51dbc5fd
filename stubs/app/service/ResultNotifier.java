// Stands in for a library callback that shows a result message.
package app.service;

public interface ResultNotifier {
    void displayMessage(String message, boolean longDuration);
}
