package listeners;

import android.view.View;

import app.dispatch.TaskRunner;

/**
 * Click on a contact field's delete button: the field is removed by the task runner after the
 * click has been dispatched.
 */
public final class ClickDispatcher extends app.callbacks.ClickDispatcher implements View.OnClickListener {
    public ClickDispatcher(int kind, Object target) {
        super(kind, target);
    }

    @Override
    public void onClick(View view) {
        view.post(new TaskRunner(9, this));
    }
}
