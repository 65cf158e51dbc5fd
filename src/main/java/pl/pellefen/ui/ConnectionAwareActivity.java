package pl.pellefen.ui;

import android.os.Bundle;

import app.session.AccountSessionManager;
import pl.pellefen.core.CoreComponent;
import pl.pellefen.profiles.ActiveProfile;
import pl.pellefen.profiles.ProfileManager;

/** Base of the older screens that act only while the signed-in profile is connected to the server. */
public abstract class ConnectionAwareActivity extends AppActivity {
    /** The signed-in profile's connection to the messaging server. */
    protected final Connection connection = new Connection();

    @Override
    protected final void onCreateActivity(Bundle savedInstanceState) {
        onActivityCreate(savedInstanceState);
    }

    protected void onActivityCreate(Bundle savedInstanceState) {
    }

    public CoreComponent getCore() {
        return new CoreComponent(ProfileManager.getInstance(this).getActiveProfile().getProfileContext());
    }

    public final class Connection {
        public boolean isConnected() {
            ActiveProfile active = ProfileManager.getInstance(ConnectionAwareActivity.this).getActiveProfile();
            return active != null
                    && AccountSessionManager.factory.getOrCreate(ConnectionAwareActivity.this).isConnected(active.getProfile().getId());
        }
    }
}
