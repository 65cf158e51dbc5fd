package pl.pellefen.ggservice;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import pl.pellefen.profiles.Account;

/** How the push code starts the messaging service: by an intent, or as a job that needs a network. */
public final class GgServiceIntents {
    private GgServiceIntents() {
    }

    /** Starts the service for the account; useLastDescr keeps the account's last description. */
    public static Intent createIntent(Context context, Account account, boolean useLastDescr) {
        Intent intent = new Intent(context, GGService.class);
        intent.putExtra("useLastDescr", useLastDescr);
        return intent;
    }

    /** The service's job (id 0) with these extras, run once a network is there; it replaces a pending one. */
    public static void schedulePushRegistration(Context context, PersistableBundle extras) {
        JobInfo job = new JobInfo.Builder(0, new ComponentName(context, GGService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(extras)
                .build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }
}
