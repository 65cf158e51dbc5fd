// Stands in for the library callbacks a merged holder answers: an accessibility command, an insets listener, a job's disposal.
package app.input;

import android.view.View;

public interface RefreshSummaryContinuation {
    boolean perform(View view);

    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);

    void cancelIfActive();
}
