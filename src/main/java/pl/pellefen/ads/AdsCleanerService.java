package pl.pellefen.ads;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Service for cleaning old ads.
 */
public class AdsCleanerService extends IntentService
{
    private static final String tag = AdsCleanerService.class.getSimpleName();

    private static final String EXTRA_DAYS = "pl.pellefen.ads.intent.EXTRA_DAYS";

    private static final int DAYS_DEFAULT = 10;

    /**
     * The name passed to the superclass is used to name the IntentService worker thread.
     */
    public AdsCleanerService()
    {
        super( AdsCleanerService.class.getSimpleName() );
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        // A missing extra falls back to DAYS_DEFAULT (10). onHandleIntent runs on the
        // IntentService worker thread, so cleaning may block here.
        final int days = intent.getIntExtra( EXTRA_DAYS, DAYS_DEFAULT );
        final AdsApplication app = (AdsApplication)getApplication();
        final AdManager adManager = app.getAdManager();
        adManager.cleanOldAds( days );
    }

    /**
     * Creates an {@link Intent} for service, which deletes all ads displayed
     * earlier than given amount of days.
     * @param context context
     * @param days number of days. The value has to be > 0.
     * @return Intent for service
     */
    public static Intent createIntent( Context context, int days )
    {
        // Zero and negative counts are rejected when the intent is built, before the service ever
        // sees them.
        if ( days <= 0 )
        {
            throw new IllegalArgumentException( "days must be > 0" );
        }

        // Each call builds a fresh explicit intent for this service, so the extra only needs to
        // carry the day count.
        final Intent intent = new Intent( context, AdsCleanerService.class );
        intent.putExtra( EXTRA_DAYS, days );
        return intent;
    }

    /**
     * Creates an {@link Intent} for service, which deletes all ads displayed
     * earlier than {@value DAYS_DEFAULT} days.
     */
    public static Intent createDefaultIntent( Context context )
    {
        return createIntent( context, DAYS_DEFAULT );
    }
}
