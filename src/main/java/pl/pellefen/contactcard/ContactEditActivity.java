/*
 * Builds its layout in code once the profile is ready: a content frame takes all the height left
 * above a row of two equal-width buttons. The frame gets the id that getContentViewId reports, and
 * attachInitialFragment runs after setContentView, so the frame is in the view hierarchy when the
 * fragment built from the "contactId" extra is attached. Both buttons use
 * ContactEditClickListener, told apart by 0 for Cancel and 1 for Save.
 */
package pl.pellefen.contactcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.contacts4.ContactCardFragment;
import app.contacts4.ContactEditClickListener;
import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;
import pl.pellefen.R;

/** Edits a stored contact (extra "contactId", its local id): the form above Cancel and Save. */
public final class ContactEditActivity extends BaseFragmentActivity {
    private static final int CONTENT_ID = R.id.content_container;

    @Override
    protected void onProfileReady(Bundle savedInstanceState) {
        super.onProfileReady(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        content.setId(CONTENT_ID);
        // A height of 0 with weight 1 lets the frame fill whatever height the button row leaves.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setId(R.id.actionbar_cancel);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new ContactEditClickListener(this, 0));
        Button save = new Button(this);
        save.setId(R.id.actionbar_done);
        save.setText(R.string.action_save);
        save.setOnClickListener(new ContactEditClickListener(this, 1));
        // Width 0 with equal weights splits the row in half between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
        attachInitialFragment(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return CONTENT_ID;
    }

    @Override
    public AdBannerFragment createFragmentFromIntent(Intent intent) {
        // A missing extra gives contact id 0.
        return ContactCardFragment.newInstance(intent.getLongExtra("contactId", 0L));
    }
}
