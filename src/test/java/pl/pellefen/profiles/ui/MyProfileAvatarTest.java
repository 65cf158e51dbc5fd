package pl.pellefen.profiles.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import pl.pellefen.gallery.viewpager.GalleryViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;

import app.configurator.RemoteConfigurator;
import app.drawer.ProfileHeaderItem;
import devserver.gallery.GalleryServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.gallery.ui.GalleryActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class MyProfileAvatarTest {
    /** My profile's first page is the account's avatar from the avatar server, its photos the pages after it; a tap on the avatar opens the account's gallery. */
    @Test
    public void ownAvatarShowsAndOpensTheGallery() throws Exception {
        try (SignIn s = SignIn.start(); GalleryServer server = new GalleryServer(SignIn.UIN, 6).start()) {
            Bitmap red = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            red.compress(Bitmap.CompressFormat.PNG, 100, png);
            server.avatars.put(SignIn.UIN, png.toByteArray());
            server.addPhoto(SignIn.UIN, "morze", png.toByteArray());
            server.addPhoto(SignIn.UIN, "góry", png.toByteArray());
            ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs.sharedPreferences.edit()
                    .putString("avatarsDownloadUrl", server.url()).putString("galleryUrl", server.url()).commit();
            MyProfileActivity screen = DrawerNav.open(s.signIn(), row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            ImageView avatar = null;
            for (int i = 0; i < 100 && !(avatar != null && avatar.getDrawable() instanceof BitmapDrawable); i++) {
                DrawerNav.idle();
                avatar = screen.findViewById(R.id.view_pager).findViewById(R.id.image);
            }
            assertEquals(Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(15, 15));
            // the account's two photos follow the avatar as pages
            ViewPager2 pages = ((GalleryViewPager) screen.findViewById(R.id.view_pager)).viewPager;
            for (int i = 0; i < 100 && pages.getAdapter().getItemCount() < 3; i++) DrawerNav.idle();
            assertEquals(3, pages.getAdapter().getItemCount());
            avatar.performClick();
            assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }
}
