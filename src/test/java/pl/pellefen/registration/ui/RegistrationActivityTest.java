package pl.pellefen.registration.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.login3.LoginSession;
import devserver.gallery.GalleryServer;
import devserver.login.AuthServer;
import devserver.roulette.RouletteServer;
import pl.pellefen.contactslist.ContactListActivity;
import pl.pellefen.registration.profileupdater.ProfileUpdaterService;
import profile.AppDatabase;
import profile.ProfileContext;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationActivityTest {
    Activity reg;

    @After
    public void tearDown() {
        System.clearProperty("cities.url");
    }

    /**
     * From the sign-in form's "new account": the terms link shows the bundled terms; e-mail and
     * password (one with a space is refused), the mailed code with the captcha, the profile (name, gender, a suggested city, an unknown one refused; offered once the new account has
     * signed in to the messaging server) with a picked avatar; the last step shows the new number once the profile
     * updater has sent the profile to the directory; Done opens the contact list on the new account, and the avatar reaches the
     * avatar server once it has signed in.
     * Each step shows alone, over the ones before it.
     */
    @Test
    public void newAccountGetsItsNumber() throws Exception {
        try (SignIn s = SignIn.start(); RouletteServer directory = new RouletteServer().start();
             GalleryServer avatars = new GalleryServer(2000000, 1).start()) {
            System.setProperty("cities.url", s.auth.url());
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("braledexUrl", directory.url())
                    .putString("avatarsUploadUrl", avatars.url()).commit();
            Activity form = s.openForm();
            form.findViewById(R.id.newAccountButton).performClick();
            reg = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
            TextView tos = reg.findViewById(R.id.tos_text);
            ((android.text.Spanned) tos.getText()).getSpans(0, tos.length(), android.text.style.ClickableSpan.class)[0].onClick(tos);
            Activity terms = Robolectric.buildActivity(RegistrationTosDetailsActivity.class, shadowOf(reg).getNextStartedActivity()).setup().get();
            waitFor(() -> ((TextView) terms.findViewById(R.id.registration_tos_text)).getText().toString().startsWith("Regulamin")
                    && terms.findViewById(R.id.registration_tos_text).isShown());
            terms.findViewById(R.id.registration_tos_close).performClick();
            assertTrue(terms.isFinishing());
            text(R.id.contact_channel, "ala@example.com");
            text(R.id.password, "secret 123");
            ((CheckBox) reg.findViewById(R.id.tos_checkbox)).setChecked(true);
            reg.findViewById(R.id.create_account).performClick();
            ShadowLooper.idleMainLooper();
            // a password with a space is refused with its own error, and no code is sent
            assertEquals(reg.getString(R.string.registration_password_spaces), ((TextView) reg.findViewById(R.id.password)).getError().toString());
            assertTrue(s.auth.sent.isEmpty());
            text(R.id.password, "secret123");
            reg.findViewById(R.id.create_account).performClick();
            waitFor(() -> reg.findViewById(R.id.confirmButton) != null);
            showsAlone("code");

            text(R.id.codeInpuEditText, s.auth.lastCode("ala@example.com"));
            text(R.id.captcha_text, AuthServer.CAPTCHA);
            reg.findViewById(R.id.confirmButton).performClick();
            LoginSession session = (LoginSession) LoginSession.DEFAULT_CONFIG.get(reg);
            waitFor(() -> reg.findViewById(R.id.okButton) != null && session.persistentFields.profileCreated);
            showsAlone("profile");
            // the name field (cityEdit) and the city field (iconSpinner) say what they take
            assertEquals("Nazwa", ((TextView) reg.findViewById(R.id.cityEdit)).getHint().toString());
            assertEquals("Miejscowość", ((TextView) reg.findViewById(R.id.iconSpinner)).getHint().toString());

            // the cropped picture that the avatar's picker hands back
            File picture = new File(s.app.getCacheDir(), "avatar.jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                red.eraseColor(Color.RED);
                red.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ((RegistrationActivity) reg).eventBridge.cachedValue.onAvatarUri(Uri.fromFile(picture));
            // the picked picture shows in the avatar view
            ImageView avatar = reg.findViewById(R.id.gender);
            waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                    && Color.red(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(4, 4)) > 200);
            text(R.id.cityEdit, "Ala");
            ((RadioButton) reg.findViewById(R.id.genderFemaleRadio)).setChecked(true);
            // a city that no known city matches is refused with its own message
            text(R.id.iconSpinner, "Radom");
            waitFor(() -> reg.findViewById(R.id.okButton).isEnabled());
            reg.findViewById(R.id.okButton).performClick();
            assertEquals(reg.getString(R.string.registration_city_invalid), ((TextView) reg.findViewById(R.id.iconSpinner)).getError().toString());
            text(R.id.iconSpinner, "Warsz");
            AutoCompleteTextView city = reg.findViewById(R.id.iconSpinner);
            waitFor(() -> reg.findViewById(R.id.okButton).isEnabled() && city.getAdapter().getCount() > 0);
            assertEquals("Warszawa (mazowieckie, PL)", city.getAdapter().getItem(0));
            reg.findViewById(R.id.okButton).performClick();
            Intent update;
            while (!ProfileUpdaterService.class.getName().equals((update = shadowOf(s.app).getNextStartedService()).getComponent().getClassName())) { }
            Robolectric.buildService(ProfileUpdaterService.class, update).create().startCommand(0, 1);
            waitFor(() -> reg.findViewById(R.id.yourGGNumberTextView) != null && directory.people.containsKey(2000000));

            assertTrue(((TextView) reg.findViewById(R.id.yourGGNumberTextView)).getText().toString().endsWith("2000000"));
            showsAlone("done");
            assertEquals("Ala", directory.people.get(2000000).fields.get("name"));
            // The done step's worker stores the new account; Done (session shutdown) drops that work while it is still queued.
            waitFor(() -> session.getState() instanceof app.registration.RegistrationStep && ((app.registration.RegistrationStep) session.getState()).step == 6
                    && s.app.getContentResolver().query(app.profiles.ProfilesContract.CONTENT_URI, null, "gg_number = ?", new String[]{"2000000"}, null).getCount() == 1);
            reg.findViewById(R.id.doneButton).performClick();
            assertEquals(ContactListActivity.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());
            waitFor(() -> AppDatabase.getInstance(s.app).profileHolder().getValue() instanceof ProfileContext
                    && ((ProfileContext) AppDatabase.getInstance(s.app).profileHolder().getValue()).getProfile().number == 2000000);
            // the picked avatar goes out once the new account has signed in
            Robolectric.buildActivity(ContactListActivity.class).setup();
            waitFor(() -> {
                try {
                    s.runServices();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return avatars.avatars.containsKey(2000000);
            });
        }
    }

    /** The newest step covers the steps before it: their container draws as that step alone. */
    private void showsAlone(String step) {
        ViewGroup steps = reg.findViewById(R.id.registration_container);
        View top = steps.getChildAt(steps.getChildCount() - 1);
        Bitmap all = Bitmap.createBitmap(steps.getWidth(), steps.getHeight(), Bitmap.Config.ARGB_8888);
        steps.draw(new Canvas(all));
        Bitmap alone = Bitmap.createBitmap(steps.getWidth(), steps.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(alone));
        assertTrue(step + " step drawn over the earlier ones", all.sameAs(alone));
    }

    private void text(int id, String value) {
        ((TextView) reg.findViewById(id)).setText(value);
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
