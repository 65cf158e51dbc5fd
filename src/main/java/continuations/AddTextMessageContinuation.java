/*
 * Runs one piece of off-main-thread work chosen by kind. Kind 12 reads the device owner's own
 * contact card and publishes it into a ContactSource. Kind 13 sends a code confirmation and, on
 * failure, moves the flow back to an input step. Any other kind resends the code. resendToken and
 * publishError are static so that ConversationItem can use the same resend and error paths. Each
 * failure path sets the flow's new state first and publishes the error after it.
 */
package continuations;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;

import accounts.DeviceResponse;
import app.contacts5.ContactSource;
import app.contacts5.LoadState;
import app.login3.LoginSession;
import app.login3.PersistentFields;
import app.registration.DelayedRegistrationStep;
import app.registration.PhoneConfirmationStep;
import app.registration.RegistrationStep;
import app.result.ErrorReport;
import app.result.ErrorWrapper;
import errors.LoginException;
import errors.ValidationException;
import responses.ProfileResponse;

/**
 * Work run off the main thread for a registration step or the owner's contact data: kind 12 loads
 * the device owner's profile into a ContactSource, kind 13 confirms a DelayedRegistrationStep's
 * code with the server and stores the new number, kind 15 asks the server to send the code again.
 */
public final class AddTextMessageContinuation implements Runnable {
    /**
     * Picks the branch in run; every value other than 12 and 13 falls to the resend path.
     */
    public final int kind;
    /**
     * The runtime type must match kind: a ContactSource for 12 and a DelayedRegistrationStep for
     * 13. Otherwise the cast in run throws ClassCastException.
     */
    public final Object step;

    public AddTextMessageContinuation(int kind, Object step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                loadOwner((ContactSource) step);
                return;
            case 13: {
                DelayedRegistrationStep delayed = (DelayedRegistrationStep) step;
                LoginSession session = (LoginSession) delayed.c;
                long flowId = delayed.a;
                try {
                    // The e-mail code goes with the captcha (profile); the SMS code alone (settings).
                    ProfileResponse response = delayed.mode == 1 ? session.fetchSettings(flowId) : session.fetchProfile(flowId);
                    // optInt returns 0 when the result has no "uin", so the confirmation is then
                    // scheduled with 0.
                    delayed.scheduleConfirmation(response.result.optInt("uin"));
                } catch (LoginException e) {
                    // Mode 1 goes back to phone confirmation and any other mode to
                    // RegistrationStep kind 1. The state is set before the error is published.
                    session.setState(flowId, delayed.mode == 1 ? new PhoneConfirmationStep(flowId, session) : new RegistrationStep(flowId, session, 1));
                    publishError(session, e, flowId);
                }
                return;
            }
            default:
                // Both the session and the flow id are read from the same step object.
                resendToken((LoginSession) ((com.google.android.gms.internal.ads.qt) step).c, ((com.google.android.gms.internal.ads.qt) step).a);
        }
    }

    /** Registers the device again, which sends the code anew, and keeps the flow's new token. */
    public static void resendToken(LoginSession session, long flowId) {
        try {
            DeviceResponse response = session.registerDevice(flowId);
            // The lock keeps the check of the current flow id and the token write together, so a
            // flow that replaced this one is not overwritten.
            synchronized (session) {
                PersistentFields fields = session.persistentFields;
                // If the session has moved on to another flow, the new token is dropped and
                // nothing is persisted.
                if (fields.flowId == flowId) {
                    fields.sessionToken = response.sessionToken;
                    session.persistState(flowId);
                }
            }
        } catch (LoginException e) {
            // Only LoginException is caught here; any other exception reaches the caller or the
            // thread.
            publishError(session, e, flowId);
        }
    }

    /** Field errors go out as an ErrorReport, any other failure as an ErrorWrapper. */
    public static void publishError(LoginSession session, LoginException e, long flowId) {
        // ValidationException extends LoginException, so it has to be tested first or its field
        // errors would go out as a plain wrapper.
        if (e instanceof ValidationException) {
            session.publishEvent(new ErrorReport(((ValidationException) e).errors), flowId);
        } else {
            session.publishEvent(new ErrorWrapper((v1_2) e.result), flowId);
        }
    }

    private static void loadOwner(ContactSource source) {
        Context context = source.context;
        ArrayList<String> emails = new ArrayList<>();
        ArrayList<String> phones = new ArrayList<>();
        String name = null;
        String photo = null;
        // Adds one placeholder per entry of CONTACT_MIME_TYPES, which are bound as selection
        // arguments. Four types, for example, give "mimetype IN (?,?,?,?)".
        StringBuilder selection = new StringBuilder("mimetype IN (");
        for (int i = 0; i < ContactSource.CONTACT_MIME_TYPES.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(')');
        // The Data directory under the profile URI holds the rows of the device owner's own card.
        Uri uri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        // Try-with-resources closes the cursor and skips closing when the query returned null. The
        // loop also guards against a null cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, ContactSource.CONTACT_PROJECTION, selection.toString(), ContactSource.CONTACT_MIME_TYPES, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by their position in CONTACT_PROJECTION, so reordering that
                // projection changes what each index reads.
                String mimeType = cursor.getString(8);
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    // Later rows overwrite earlier ones, so the last name row and the last
                    // non-null photo win. Emails and phones collect every matching row.
                    name = cursor.getString(0);
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    emails.add(cursor.getString(2));
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    phones.add(cursor.getString(3));
                } else if (ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(mimeType) && cursor.getString(5) != null) {
                    photo = cursor.getString(5);
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // Without the contacts permission (or a profile provider) the owner stays unknown.
        }
        // Even after a caught exception or an empty profile, the source becomes LOADED with empty
        // lists and a null name and photo.
        synchronized (source) {
            source.contactItems = emails;
            source.phoneNumbers = phones;
            source.displayName = name;
            source.photoUriString = photo;
            source.photoUri = photo == null ? null : Uri.parse(photo);
            source.state = LoadState.LOADED;
        }
        // Listeners are called after the lock is released.
        source.notifyListeners();
    }
}
