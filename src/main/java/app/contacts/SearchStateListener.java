package app.contacts;

/**
 * Callbacks from InterlocutorSearch. updateProgress runs after each request starts.
 */
public interface SearchStateListener {
    void onRefresh();

    void updateProgress();
}
