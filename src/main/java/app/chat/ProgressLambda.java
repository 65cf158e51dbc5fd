package app.chat;

import app.functions.Callback0;
import app.samples.compose.FileTransferProgress;

/** The progress a determinate bar shows (kind 6: a file transfer's percentage as a fraction of 1). */
public final class ProgressLambda implements Callback0 {
    public final int kind;
    public final FileTransferProgress progress;

    public ProgressLambda(int kind, FileTransferProgress progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return progress.percentage / 100f;
    }
}
