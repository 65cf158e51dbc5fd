package phone;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.configurator.RemoteConfigurator;
import app.phone.api.PhoneNumberApi;

import com.google.android.gms.internal.ads.vd;

import de.greenrobot.event.EventBus;
import im.session.ClientCache;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import phoneevents.TextStatus;

import pl.pellefen.R;

/**
 * Runs the phone confirmation calls of the account centre one at a time off the main thread and
 * posts each outcome on the event bus as a TextStatus (or hands success to the caller).
 */
public final class PhoneRequests {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private PhoneRequests() {
    }

    public static PhoneNumberApi api(Context context, long accountId) {
        vd builder = new vd(3);
        builder.d(((RemoteConfigurator) RemoteConfigurator.holder.getOrCreate(context)).getString("authCenterUrl"));
        builder.f(((ClientCache) ClientCache.PROVIDER.getOrCreate(context)).getClient(accountId));
        return builder.e().k(PhoneNumberApi.class);
    }

    /** Asks for a code by SMS; onSent runs on the main thread once the server has sent it. */
    static void requestCode(Context context, long accountId, int uin, String number, Runnable onSent) {
        Context app = context.getApplicationContext();
        worker.execute(() -> {
            try {
                Rb.N_2<Void> response = api(app, accountId).registerPhoneNumber(uin, number, Locale.getDefault().getLanguage()).h();
                if (response.a.d()) {
                    main.post(onSent);
                    post(0, app.getString(R.string.registration_sms_sent));
                } else {
                    post(response.a.d == 400 ? 3 : 1, app.getString(response.a.d == 400 ? R.string.registration_phone_invalid : R.string.registration_connection_error));
                }
            } catch (java.io.IOException e) {
                post(1, app.getString(R.string.registration_connection_error));
            }
        });
    }

    /** Sends the code from the SMS; onConfirmed runs on the main thread when the server took it. */
    static void confirm(Context context, long accountId, int uin, String number, String code, Runnable onConfirmed) {
        Context app = context.getApplicationContext();
        worker.execute(() -> {
            try {
                Rb.N_2<N8.ApiResponse> response = api(app, accountId).confirmPhoneNumber(uin, number, code).h();
                if (response.a.d()) {
                    main.post(onConfirmed);
                } else {
                    post(2, app.getString(R.string.registration_code_invalid));
                }
            } catch (java.io.IOException e) {
                post(1, app.getString(R.string.registration_connection_error));
            }
        });
    }

    private static void post(int status, String message) {
        EventBus.getDefault().post(new TextStatus(status, message));
    }
}
