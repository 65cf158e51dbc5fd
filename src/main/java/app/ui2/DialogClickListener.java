package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.u2;

import java.io.File;

import app.chat4.ImageSaveTask;
import app.chat5.AttachmentInfo;
import app.chat5.Member;
import app.contacts2.Contact;
import app.contacts2.ContactsManager;
import app.contacts2.TooManyContactsException;
import app.concurrent.NamedPriorityThread;
import app.exit.ExitBroadcast;
import app.input.MultiHolder;
import app.notifications.NotificationCenter;
import app.notifications.NotificationState;
import app.notifications.Notification2;
import app.notifications2.InvitationDialogFragment;
import app.tasks.DispatchRunnable;
import app.util2.AppUtils;
import appcompat.CompatActivity;
import chat2.ChatManager;
import coroutines.CoroutineLauncher;
import files.FileResolver;
import invitations.Invitation;
import invitations.InvitationAction;
import invitations.InvitationData;
import invitations.InvitationType;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.TaskSupport;
import profile.AppDatabase;
import profile.Profile;
import pl.pellefen.R;
import pl.pellefen.login.AddProfileFragment;
import pl.pellefen.login.RemindPasswordActivity;
import pl.pellefen.preferences.AppPreferences;
import pl.pellefen.preferences.SettingsFragment;

/**
 * Generic {@link DialogInterface.OnClickListener} that dispatches
 * to one of six inline handler bodies selected by {@code kind} at
 * construction time. Captures two context references whose
 * meaning depends on the variant.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; each branch casts target and extra to its own types, so a mismatched
     * pair fails with ClassCastException only when clicked.
     */
    public final int kind;

    /** Primary reference: the dialog view, the owning screen or fragment, or a context. */
    public final Object target;

    /** Secondary reference: a context, the attachment, the invitation, the password field or the text. */
    public final Object extra;

    /**
     * @param kind   0 = exit dialog, 1 = image-store dialog, 2 = remind-password dialog,
     *               3 = invitation dialog, 4 = password-verification dialog,
     *               any other = text copy dialog
     * @param target primary context reference
     * @param extra  variant-specific secondary context reference
     */
    public DialogClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (kind) {

            /**
             * Exit dialog click: if the "do not ask again" checkbox is checked,
             * persist the preference, then trigger the exit flow.
             */
            case 0: {
                // target must be the inflated content that holds cb_do_not_ask, and extra a
                // ContextThemeWrapper, as ExitDialogFragment passes them.
                View view = (View) target;
                ContextThemeWrapper context = (ContextThemeWrapper) extra;
                CheckBox checkbox = (CheckBox) view.findViewById(R.id.cb_do_not_ask);
                Intrinsics.checkNotNullExpressionValue(checkbox, "findViewById(...)");
                boolean dontAsk = checkbox.isChecked();
                // The preference is written before the exit broadcast, so the choice is stored
                // even though the exit flow starts immediately.
                if (dontAsk) {
                    // Disable the "show exit dialog" preference
                    ((AppPreferences) AppPreferences.factory.getInstance(context)).prefs.edit()
                            .putBoolean("show_exit_dialog", false).apply();
                }
                // Send the exit broadcast
                ExitBroadcast.sendExitBroadcast(context);
                return;
            }

            /**
             * Image-store dialog click: check which action was chosen
             * and dispatch the appropriate file-storage path.
             */
            case 1: {
                FileDownloadActivity adapter = (FileDownloadActivity) target;
                AttachmentInfo info = (AttachmentInfo) extra;
                // which is the chosen item index: 0 saves through ImageSaveTask, 1 stores through
                // a coroutine, and any other index throws IllegalArgumentException.
                switch (which) {
                    case 0: {
                        // Resolve the attachment URI to a local file
                        Uri fileUri;
                        // Each field is read under the info lock separately, so the three values
                        // are not read as one consistent snapshot.
                        synchronized (info) {
                            fileUri = info.uri;
                        }
                        Intrinsics.checkNotNullExpressionValue(fileUri, "getFileUri(...)");
                        File sourceFile = FileResolver.resolveUriToFile(adapter, fileUri);
                        // In this action a missing local file is an error, whereas action 1
                        // silently does nothing.
                        if (sourceFile == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        String filename;
                        synchronized (info) {
                            filename = info.fileName;
                        }
                        Intrinsics.checkNotNullExpressionValue(filename, "getFilename(...)");
                        String mimeType;
                        synchronized (info) {
                            mimeType = info.mimeType;
                        }
                        Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                        // Save the file with an async task
                        new ImageSaveTask(adapter, filename, sourceFile, mimeType)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    }
                    case 1: {
                        String filename;
                        synchronized (info) {
                            filename = info.fileName;
                        }
                        Intrinsics.checkNotNullExpressionValue(filename, "getFilename(...)");
                        String mimeType;
                        synchronized (info) {
                            mimeType = info.mimeType;
                        }
                        Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                        // Resolve the attachment URI to a local file
                        Uri fileUri;
                        synchronized (info) {
                            fileUri = info.uri;
                        }
                        Intrinsics.checkNotNullExpressionValue(fileUri, "getFileUri(...)");
                        File sourceFile = FileResolver.resolveUriToFile(adapter, fileUri);
                        if (sourceFile != null) {
                            // Launch coroutine to store the file
                            StoreFileCoroutine storeAction =
                                    new StoreFileCoroutine(adapter, filename, mimeType, sourceFile, null);
                            // The store coroutine runs in the scope obtained for the adapter and
                            // only when the file resolved.
                            CoroutineLauncher.launch(
                                    TaskSupport.getScope(adapter),
                                    null,
                                    null,
                                    storeAction,
                                    3);
                        }
                        return;
                    }
                    default:
                        throw new IllegalArgumentException(
                                u2.g(which, "Unsupported image action type: "));
                }
            }

            /**
             * Remind-password dialog click: launch the password-reset
             * activity.
             */
            case 2: {
                // The activity serves only as the Intent's context; the fragment performs the
                // launch.
                final CompatActivity activity = (CompatActivity) target;
                AddProfileFragment.ErrorDialogFragment fragment =
                        (AddProfileFragment.ErrorDialogFragment) extra;
                // Launch RemindPasswordActivity via the fragment
                fragment.startActivity(new Intent(activity, RemindPasswordActivity.class));
                return;
            }

            /**
             * Invitation dialog click: accept the invitation, adding the
             * sender as a contact for contact invitations.
             */
            case 3: {
                InvitationDialogFragment fragment = (InvitationDialogFragment) target;
                Invitation invitation = (Invitation) extra;
                // Read the attached notification
                Notification2 notification = fragment.notification;
                // Without an attached notification the click does nothing and the invitation stays
                // unanswered.
                if (notification != null) {
                    // Check if this invitation is contact-type
                    if (((InvitationData) invitation).type == InvitationType.CONTACT) {
                        // Read the sender's number from the invitation
                        int number = (int) invitation.sender.number;
                        ChatManager chatsManager = fragment.chatsManager;
                        // chatsManager and contactsManager are late-initialised, so reading them
                        // before they are set throws.
                        if (chatsManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatsManager");
                            throw null;
                        }
                        // Look up or create the chat for the contact
                        Member member = chatsManager.getOrCreateChatByNumber(number).getOwner();
                        // Throws if the chat has no owner.
                        Intrinsics.checkNotNull(member);
                        String nickname = member.getNickname();
                        ContactsManager contactsManager = fragment.contactsManager;
                        if (contactsManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contactsManager");
                            throw null;
                        }
                        // Create a new contact record for the sender
                        Contact contact = contactsManager.createContact(nickname);
                        contact.setGgNumber(number);
                        // A full contact list only shows a long toast, and the invitation is still
                        // accepted below.
                        try {
                            // Persist the new contact
                            ContactsManager contactsManager2 = fragment.contactsManager;
                            if (contactsManager2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("contactsManager");
                                throw null;
                            }
                            contactsManager2.updateContact(contact);
                        } catch (TooManyContactsException e) {
                            // Show toast if contact limit is exceeded
                            Toast.makeText(
                                    fragment.getHostContext(),
                                    R.string.too_many_contacts,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                    // Mark the invitation as accepted via the notification manager
                    NotificationCenter notifManager = notification.manager;
                    notifManager.getClass();
                    // Runs for every invitation type, after any contact creation attempt.
                    notifManager.handleInvitationResponse(
                            notification,
                            InvitationAction.ACCEPTED,
                            NotificationState.READ);
                }
                return;
            }

            /**
             * Password-verification dialog click: compare the entered
             * password with the stored one. If matched, mark the profile
             * as confirmed and save it in the background; otherwise show
             * an error toast.
             */
            case 4: {
                SettingsFragment.PasswordDialogFragment holder =
                        (SettingsFragment.PasswordDialogFragment) target;
                EditText editText = (EditText) extra;
                // Extract the entered password from the EditText
                String enteredPassword = editText.getText().toString();
                Context context = holder.requireContext();
                // Get or lazily create the shared database instance
                AppDatabase appDb = AppDatabase.instance;
                // Double-checked creation: the second read inside the lock stops two racing
                // threads from both creating an instance.
                if (appDb == null) {
                    synchronized (AppDatabase.class) {
                        AppDatabase existing = AppDatabase.instance;
                        appDb = existing;
                        if (existing == null) {
                            appDb = new AppDatabase(context);
                            AppDatabase.instance = appDb;
                        }
                    }
                }
                MultiHolder profileDao = appDb.multiHolder;
                SettingsFragment settingsFragment = holder.settingsFragment;
                Intrinsics.checkNotNull(settingsFragment);
                Profile profile = settingsFragment.getProfile();
                Intrinsics.checkNotNull(profile);
                // Query the stored password for the profile id
                Object storedPassword = profileDao.queryBlobById(profile.id);
                // Compare the entered password with the stored one
                boolean isMatch = Intrinsics.areEqual(enteredPassword, storedPassword);
                if (isMatch) {
                    // Resolve current profile from settings
                    SettingsFragment settingsFragment2 = holder.settingsFragment;
                    Intrinsics.checkNotNull(settingsFragment2);
                    // Both the settings fragment and its profile must be non-null again here, or
                    // checkNotNull throws.
                    Profile currentProfile = settingsFragment2.getProfile();
                    Intrinsics.checkNotNull(currentProfile);
                    boolean alreadySet = currentProfile.savePassword;
                    // The flag and requestSync happen only on the first confirmation, while the
                    // background save runs on every match.
                    if (!alreadySet) {
                        // Mark the profile as confirmed
                        currentProfile.savePassword = true;
                        Profile.requestSync();
                    }
                    // Persist in the background
                    new NamedPriorityThread(
                            new DispatchRunnable(28, profileDao, holder),
                            0)
                            .start();
                    // Confirm the check was successful
                    Toast.makeText(context, R.string.check_is_success, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Password does not match; show an error toast
                Toast.makeText(context, R.string.wrong_password, Toast.LENGTH_SHORT).show();
                return;
            }

            /**
             * Plain text copy dialog click: copy the given text to the
             * clipboard and confirm with a toast.
             */
            default: {
                // target must be a Context and extra the String to copy.
                Context context = (Context) target;
                String text = (String) extra;
                // Copy the text to the clipboard
                AppUtils.copyToClipboard(context, text);
                // Show success toast
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
