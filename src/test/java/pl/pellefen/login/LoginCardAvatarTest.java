/*
 * Uses a local gallery server as the avatar host, pointed to by the remote configuration's
 * avatarsDownloadUrl. After sign-in it uploads a 30x30 red PNG with an HTTP PUT and waits until
 * the active profile's avatarVersion leaves 0. It then logs out and opens the login screen, polls
 * the card's image until it holds a 30-pixel-wide bitmap, and checks the picture's centre pixel
 * and the card's background colour.
 */
package pl.pellefen.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.configurator.RemoteConfigurator;
import devserver.gallery.GalleryServer;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import profile.AppDatabase;
import profile.ProfileContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
public class LoginCardAvatarTest {
    /**
     * An avatar uploaded to the avatar server reaches the account's login card through
     * avatarsDownloadUrl, and the card's colour stands apart from the picture's.
     */
    @Test
    public void loginCardShowsTheUploadedAvatar() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer avatars = new GalleryServer(SignIn.UIN, 6).start()) {
            avatars.messages = s.server;
            ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs.sharedPreferences.edit()
                    .putString("avatarsDownloadUrl", avatars.url()).commit();
            // Sign-in comes after the download URL has been committed, so the app sees the local
            // server from the start.
            Activity launcher = s.signIn();
            // The width 30 and the red fill are the markers the later checks look for on the card.
            Bitmap red = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            red.compress(Bitmap.CompressFormat.PNG, 100, png);
            HttpURLConnection put = (HttpURLConnection) new URL(avatars.url() + "avatars/user," + SignIn.UIN).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            put.getOutputStream().write(png.toByteArray());
            // The server must accept the PUT before there is anything to wait for.
            assertEquals(200, put.getResponseCode());
            // Polls up to 200 times, 25 ms apart. The cast needs a ProfileContext to be held,
            // which is the case while signed in.
            for (int i = 0; i < 200 && ((ProfileContext) AppDatabase.getInstance(s.app).profileHolder().getValue()).getProfile().avatarVersion == 0; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            // logOut returns the login Intent only after waiting for the account to be dropped, so
            // the card is built from the stored profile.
            Activity login = Robolectric.buildActivity(LoginActivity.class, LoginFragmentTest.logOut(s, launcher)).setup().get();
            View card = login.findViewById(R.id.single_profile_view);
            ImageView avatar = card.findViewById(R.id.ggNumber_summary_image);
            // The card can show a different bitmap first; the loop waits until the 30-pixel-wide
            // upload has replaced it.
            for (int i = 0; i < 200 && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() != 30; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(15, 15));
            int cardColor = ((GradientDrawable) card.getBackground()).getColor().getDefaultColor();
            // Pure red (255,0,0) scores 255-255+0+0 = 0 and fails, while white (255,255,255)
            // scores 0+255+255 = 510 and passes the 150 threshold.
            assertTrue("the card is not the picture's colour", 255 - Color.red(cardColor) + Color.green(cardColor) + Color.blue(cardColor) > 150);
        }
    }
}
