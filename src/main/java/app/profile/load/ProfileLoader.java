/*
 * Base class for loaders bound to one profile. The constructor rejects a null ProfileContext and
 * then captures its profile and the shared api client, and each subclass implements load to return
 * a LoadResult.
 */
package app.profile.load;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.contacts.AdConsentHolder;
import app.contacts.ContactNameResolver;

import loader.BaseLoader;

import org.json.JSONException;

import profile.Profile;
import profile.ProfileContext;

public abstract class ProfileLoader extends BaseLoader {

    /**
     * Ten minutes in milliseconds, which is 600000.
     */
    public final static long CACHE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(10);

    public final ProfileContext context;
    public final AdConsentHolder api;
    public final Profile profileKey;

    /**
     * These fields are volatile, so a result and time written on one thread are visible to other
     * threads.
     */
    public volatile LoadResult mCache;
    public volatile long mCacheTime;

    public ProfileLoader(Context context, ProfileContext context2) {
        super(context);

        if (context2 == null) {
            throw new NullPointerException("Profile context cannot be null");
        }

        this.profileKey = context2.getProfile();
        this.context = context2;
        this.api = ContactNameResolver.getInstance(appContext);
    }

    public boolean isCacheable() {
        return true;
    }

    public abstract LoadResult load() throws JSONException;

}
