package pl.pellefen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.configurator.RemoteConfigurator;
import app.session.AccountSessionManager;
import devserver.DevServer;
import devserver.login.AuthServer;
import im.token.FieldValue;
import im.token.ImToken;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.ggservice.GGService;
import pl.pellefen.login.AddProfileActivity;
import pl.pellefen.login.LoginActivity;
import pl.pellefen.login.LoginProgressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test helper: starts the messaging server and the account centre stand-ins with one
 * account, points the app's settings at them and signs in from the program's start, as a user
 * does (launcher, login screen, add-profile form, login progress).
 * <pre>
 * try (SignIn s = SignIn.start()) { Activity launcher = s.signIn(); ... }
 * </pre>
 */
public final class SignIn implements Closeable {
    public static final int UIN = 1000001;
    public static final String PASSWORD = "secret";

    public final DevServer server;
    public final AuthServer auth;
    public final Application app = RuntimeEnvironment.getApplication();
    /** The session service once the app has started it. */
    public ServiceController<GGService> service;
    private int startId;
    /** The add-profile form of the last submit. */
    public Activity form;
    /** Whether submit ticks the form's save-password box (the login screen's card then signs in). */
    public boolean savePassword;

    private SignIn() throws IOException {
        server = new DevServer().addAccount(UIN, PASSWORD).start();
        auth = new AuthServer(server, 2000000).start();
        // The configurator's first read stores the bundled configuration (the app's start makes it
        // in the background): made here when the app hasn't yet, so that these settings go over it.
        RemoteConfigurator.holder.getOrCreate(app).getString("appmsgUrl");
        app.getSharedPreferences("no_backup_prefs", 0).edit()
                .putLong("lastDownloadTime", System.currentTimeMillis())
                .putString("appmsgUrl", server.hubUrl())
                .putString("authCenterUrl", auth.url())
                .putString("authcenterRemindUrl", auth.remindUrl())
                .commit();
    }

    /** Starts both servers (account UIN/PASSWORD) and points the settings at them. */
    public static SignIn start() throws IOException {
        return new SignIn();
    }

    /**
     * Signs in as UIN with PASSWORD, then opens the launcher afresh (now with a profile), runs the
     * session service it starts and waits until the account is online on the server. Returns the
     * launcher.
     */
    public Activity signIn() throws Exception {
        Activity progress = submit(String.valueOf(UIN), PASSWORD);
        assertEquals("login result", Activity.RESULT_OK, shadowOf(progress).getResultCode());
        shadowOf(app).clearNextStartedActivities();
        Activity launcher = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        for (int i = 0; i < 2000 && !connectedWithToken(); i++) {
            runServices();
            Thread.sleep(50);
            // the main looper's clock follows the time that passed
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("the session service did not connect: online " + server.isOnline(UIN) + ", service " + (service != null)
                + (service == null ? "" : ", connected " + AccountSessionManager.getInstance(app).isConnected(service.get().accountId)
                + ", token " + FieldValue.factory.getOrCreate(app).state.getValue().profileId + "/" + service.get().accountId
                + " " + FieldValue.factory.getOrCreate(app).state.getValue().hasValue()
                + ", status " + (service.get().getProfile().status & 0xFF) + "/" + server.statusOf(UIN)), connectedWithToken());
        return launcher;
    }

    /** Online on the server and, once the app has read the server's login answer, connected in the app too. */
    public boolean connected() {
        return server.isOnline(UIN) && service != null && AccountSessionManager.getInstance(app).isConnected(service.get().accountId);
    }

    /**
     * Connected, with the IM token that follows the login answer (the account's HTTP APIs send it)
     * and the account's status as the server resolved it at login (until the app has taken that
     * answer, a status the user picks is overwritten by it).
     */
    private boolean connectedWithToken() {
        if (!connected()) {
            return false;
        }
        ImToken token = FieldValue.factory.getOrCreate(app).state.getValue();
        return token.profileId == service.get().accountId && token.hasValue()
                && (service.get().getProfile().status & 0xFF) == server.statusOf(UIN);
    }

    /**
     * Delivers the start requests the app made (startService) to the session service (a new one
     * once it has stopped itself); the network's presence reaches new network callbacks through
     * NetworkShadow, as Android does.
     */
    public void runServices() throws InterruptedException {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            destroyIfStopped();
            if (service == null) {
                service = Robolectric.buildService(GGService.class, next).create();
                // Android hands the start over in a later message; by then the service's startup
                // (on a background thread) has begun and takes commands.
                for (int i = 0; i < 100 && service.get().getStarting(); i++) {
                    Thread.sleep(10);
                }
            }
            service.withIntent(next).startCommand(0, ++startId);
            idle();
        }
    }

    /** Runs the main looper; then destroys the session service if it has stopped itself, as Android does at once. */
    public void idle() {
        ShadowLooper.idleMainLooper();
        destroyIfStopped();
    }

    private void destroyIfStopped() {
        if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
            // the next start makes a new one
            service.destroy();
            service = null;
        }
    }

    /**
     * From the launcher, fills the add-profile form (kept in {@link #form}), submits it, waits
     * until the login progress screen ends and hands its result back to the form; returns it.
     */
    public Activity submit(String login, String password) throws Exception {
        form = openForm();
        ((TextInputLayout) form.findViewById(R.id.loginInputLayout)).getEditText().setText(login);
        EditText pass = ((TextInputLayout) form.findViewById(R.id.passwordInputLayout)).getEditText();
        pass.setText(password);
        ((CheckBox) form.findViewById(R.id.savePasswordCheckBox)).setChecked(savePassword);
        form.findViewById(R.id.loginButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity progress = Robolectric.buildActivity(LoginProgressActivity.class, next).setup().get();
        for (int i = 0; i < 2000 && !progress.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        if (progress.isFinishing()) {
            shadowOf(form).receiveResult(next, shadowOf(progress).getResultCode(), shadowOf(progress).getResultIntent());
            ShadowLooper.idleMainLooper();
        }
        return progress;
    }

    /** Launcher (no profile yet) -> login screen -> its add-profile button: the form. */
    public Activity openForm() throws Exception {
        Robolectric.buildActivity(ContactListActivity.class).create();
        ShadowLooper.idleMainLooper();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher opened no login screen", login);
        Activity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.add_profile).performClick();
        ShadowLooper.idleMainLooper();
        Intent add = shadowOf(loginScreen).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddProfileActivity.class, add).setup().get();
    }

    @Override
    public void close() throws IOException {
        if (service != null) {
            service.destroy();
        }
        auth.close();
        server.close();
    }
}
