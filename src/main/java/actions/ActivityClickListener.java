package actions;

import android.app.Activity;
import android.view.View;

import app.chat4.ChatFragment;

/**
 * Click on the chat header shown for a partner outside the roster: opens the partner's contact
 * card from the host activity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;
    public final Activity activity;

    public ActivityClickListener(int kind, ChatFragment fragment, Activity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        fragment.openContactCard(activity);
    }
}
