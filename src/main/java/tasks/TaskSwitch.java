package tasks;

import app.contacts.SearchViewModel;

import melvebex.EmotBitmapManager;

/**
 * Main-thread tasks chosen by kind. Kind 5: a cleared AOL screen model drops the emoticon bitmaps
 * it loaded (only when they were ever loaded).
 */
public final class TaskSwitch implements Runnable {
    public final int kind;
    public final Object target;

    public TaskSwitch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            kotlin.Lazy<?> state = (kotlin.Lazy<?>) ((SearchViewModel) target).state;
            if (state.isInitialized()) {
                EmotBitmapManager manager = (EmotBitmapManager) state.getValue();
                manager.cache.clear();
                manager.pending.clear();
            }
        }
    }
}
