package app.ui2;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import de.greenrobot.event.EventBus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.login.LoginActivity;
import profile.ProfileContext;

/**
 * Base of the screens that need a signed-in profile: without one they open the login screen,
 * with one they build their content in onAuthenticated. They follow logout events while started.
 */
public abstract class BaseSessionActivity extends BaseActivity {
    public final Lazy sessionHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProfileProvider(this, 0));
    public final Lazy accountState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProfileProvider(this, 1));
    public final Lazy userSession = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProfileProvider(this, 2));
    private final SessionEventSubscriber subscriber = new SessionEventSubscriber(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (accountState.getValue() == null) {
            redirectToLogin();
            return;
        }
        onAuthenticated(savedInstanceState);
    }

    public void onAuthenticated(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(subscriber);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(subscriber);
        super.onStop();
    }

    /** Opens the login screen, returning to the contact list after it, and closes this screen. */
    public void redirectToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("callerActivity", new ComponentName(this, ContactListActivity.class));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
