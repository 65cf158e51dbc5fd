package pl.pellefen.contactcard;

import android.content.Intent;
import android.os.Bundle;

import app.contacts4.ContactDetailsFragment;
import app.ui2.AdBannerFragment;
import app.ui2.BaseFragmentActivity;
import pl.pellefen.R;
import pl.pellefen.braledex.client.BraledexContact;

/**
 * The contact card of a number ("ggNumber"), of a stored contact ("contactId") or of a public
 * directory entry ("braledexContact"); "invitationSent" when an invitation was just sent.
 */
public final class ContactCardActivity extends BaseFragmentActivity {
    @Override
    protected void onProfileReady(Bundle savedInstanceState) {
        super.onProfileReady(savedInstanceState);
        setContentView(R.layout.activity_contact_card);
        ensureToolbar();
        attachInitialFragment(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.id.content_container;
    }

    @Override
    public AdBannerFragment createFragmentFromIntent(Intent intent) {
        return new ContactDetailsFragment(intent.getIntExtra("ggNumber", 0), intent.getLongExtra("contactId", 0L),
                (BraledexContact) intent.getParcelableExtra("braledexContact"), intent.getBooleanExtra("invitationSent", false));
    }
}
