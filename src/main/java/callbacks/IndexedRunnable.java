package callbacks;

import app.chat4.ChatInputViewModel;
import melvebex.EmotBitmapManager;

/**
 * Runs on the main thread when the chat input's view model is cleared: frees the emoticon
 * bitmaps if they were ever loaded.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final ChatInputViewModel viewModel;

    public IndexedRunnable(int kind, ChatInputViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        kotlin.Lazy state = (kotlin.Lazy) viewModel.state;
        if (state.isInitialized()) {
            ((EmotBitmapManager) state.getValue()).destroy2();
        }
    }
}
