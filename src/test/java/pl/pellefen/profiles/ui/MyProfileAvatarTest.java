/*
 * Checks the signed-in account's own profile screen, which it opens several times from the
 * drawer's profile header while local gallery and media servers stand in for the remote ones. The
 * first page is the avatar and the account's photos follow it as pages, with one mark per page and
 * taps on marks switching pages. Each stage changes server state first, then reopens the screen or
 * pushes a user-data change, and then polls with bounded idling until the view shows the expected
 * drawable. Screenshots are saved at each stage.
 */
package pl.pellefen.profiles.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import pl.pellefen.gallery.viewpager.GalleryViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.configurator.RemoteConfigurator;
import app.drawer.ProfileHeaderItem;
import devserver.chats.MediaApiServer;
import devserver.gallery.GalleryServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.gallery.ui.GalleryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyProfileAvatarTest {
    /** My profile's first page is the account's avatar from the avatar server (without one, the default picture), its photos the pages after it, each showing its photo through the media converter; a tap on the avatar opens the account's gallery. */
    @Test
    public void ownAvatarShowsAndOpensTheGallery() throws Exception {
        // Try-with-resources closes the sign-in session and both servers even when an assertion
        // fails. The gallery server also answers avatar downloads, because both URLs below point
        // at it.
        try (SignIn s = SignIn.start(); GalleryServer server = new GalleryServer(SignIn.UIN, 6).start();
             MediaApiServer peeks = new MediaApiServer().start()) {
            // The red 30x30 PNG is put on the avatar server only later. Pixel (15,15) is its
            // centre, which the avatar checks read.
            Bitmap red = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            red.compress(Bitmap.CompressFormat.PNG, 100, png);
            ((RemoteConfigurator) RemoteConfigurator.HOLDER.getOrCreate(s.app)).prefs.sharedPreferences.edit()
                    .putString("avatarsDownloadUrl", server.url()).putString("galleryUrl", server.url())
                    .putString("peeksMediaUrl", peeks.url()).commit();
            // The launcher activity returned here is the base that each DrawerNav.open below
            // starts the profile screen from.
            android.app.Activity launcher = s.signIn();
            // no photos: one page, and no mark over it
            MyProfileActivity screen = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            // The loop waits, for at most 100 idles, until the screen has asked for the gallery
            // list. It does not assert, so a timeout falls through to the assertion. The extra
            // idle after it lets the list reply reach the pager.
            for (int i = 0; i < 100 && server.requests.stream().noneMatch(r -> r.target.startsWith("/api/gallery/list")); i++) DrawerNav.idle();
            DrawerNav.idle();
            // With a single page, the tab layout of marks must stay hidden.
            assertFalse(((GalleryViewPager) screen.findViewById(R.id.view_pager)).tabLayout.isShown());
            Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            blue.compress(Bitmap.CompressFormat.PNG, 100, photo);
            server.addPhoto(SignIn.UIN, "morze", photo.toByteArray());
            Bitmap green = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            green.eraseColor(Color.GREEN);
            ByteArrayOutputStream greenPhoto = new ByteArrayOutputStream();
            green.compress(Bitmap.CompressFormat.PNG, 100, greenPhoto);
            server.addPhoto(SignIn.UIN, "góry", greenPhoto.toByteArray());
            // no avatar yet (the avatar server answers 404): the first page keeps the default picture when the photo pages follow it
            screen = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            // The screen was reopened after the photos were added, so this new instance must load
            // three pages: the avatar plus two photos.
            ViewPager2 pages = ((GalleryViewPager) screen.findViewById(R.id.view_pager)).viewPager;
            for (int i = 0; i < 100 && pages.getAdapter().getItemCount() < 3; i++) DrawerNav.idle();
            DrawerNav.idle();
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "my-profile-no-avatar.png");
            // A ViewPager2's child 0 is its RecyclerView, and that RecyclerView's child 0 is the
            // first laid-out page, which is the avatar page here.
            ImageView first = ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(0).findViewById(R.id.image);
            // The avatar server has no bytes for the account yet, so the page must still hold the
            // drawable made from the default user resource.
            assertEquals(R.drawable.ic_user_default, shadowOf(first.getDrawable()).getCreatedFromResId());
            // The red PNG now exists on the server, and the screen is reopened so the avatar is
            // fetched again.
            server.avatars.put(SignIn.UIN, png.toByteArray());
            screen = DrawerNav.open(launcher, row -> row instanceof ProfileHeaderItem, MyProfileActivity.class);
            ImageView avatar = null;
            // The loop looks the image up again on every pass, because the page can be rebound
            // while loading. It stops once the drawable is a decoded bitmap rather than the
            // default resource drawable.
            for (int i = 0; i < 100 && !(avatar != null && avatar.getDrawable() instanceof BitmapDrawable); i++) {
                DrawerNav.idle();
                avatar = screen.findViewById(R.id.view_pager).findViewById(R.id.image);
            }
            // A red centre pixel shows that the downloaded avatar bytes were decoded.
            assertEquals(Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(15, 15));
            // the account's two photos follow the avatar as pages
            pages = ((GalleryViewPager) screen.findViewById(R.id.view_pager)).viewPager;
            for (int i = 0; i < 100 && pages.getAdapter().getItemCount() < 3; i++) DrawerNav.idle();
            assertEquals(3, pages.getAdapter().getItemCount());
            // one mark a page, shown, the current page's apart
            android.view.ViewGroup marks = ((GalleryViewPager) screen.findViewById(R.id.view_pager)).tabLayout;
            assertEquals(3, marks.getChildCount());
            // Mark 2 must have a nonzero laid-out size, which is how the test checks that it is
            // actually shown.
            assertTrue(marks.getChildAt(2).getWidth() > 0 && marks.getChildAt(2).getHeight() > 0);
            assertTrue(marks.getChildAt(0).isSelected() && !marks.getChildAt(1).isSelected());
            // a photo page shows the photo, scaled by the media converter from the gallery's copy
            pages.setCurrentItem(1, false);
            ImageView shown = null;
            for (int i = 0; i < 100 && !(shown != null && shown.getDrawable() instanceof BitmapDrawable); i++) {
                DrawerNav.idle();
                // Child 1 of the RecyclerView is the second laid-out page. This holds only while
                // the pager keeps both pages attached.
                shown = ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(1).findViewById(R.id.image);
            }
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "my-profile-photo.png");
            // Selection follows the current page: moving to page 1 must select mark 1 and deselect
            // mark 0.
            assertTrue(marks.getChildAt(1).isSelected() && !marks.getChildAt(0).isSelected());
            Bitmap page = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            assertEquals(Color.BLUE, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
            // a tap on a mark shows its page
            marks.getChildAt(2).performClick();
            DrawerNav.idle();
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "my-profile-mark-tapped.png");
            assertTrue(pages.getCurrentItem() == 2 && marks.getChildAt(2).isSelected());
            avatar.performClick();
            // A tap on the avatar must start the gallery activity for a result, not as a plain
            // start.
            assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
            // the avatar replaced elsewhere (the messaging server tells its new version): the first page shows the new one
            Bitmap yellow = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            yellow.eraseColor(Color.YELLOW);
            ByteArrayOutputStream yellowPng = new ByteArrayOutputStream();
            yellow.compress(Bitmap.CompressFormat.PNG, 100, yellowPng);
            // The avatar server first gets the new yellow bytes. The user-data change sent next is
            // what tells the screen that a nonzero avatar version exists.
            server.avatars.put(SignIn.UIN, yellowPng.toByteArray());
            s.server.userData(SignIn.UIN, "avatar", "1700000000000");
            // Going back to page 0 keeps the avatar page bound while the new image loads.
            pages.setCurrentItem(0, false);
            // The loop polls until the centre pixel is yellow, not just until a bitmap exists,
            // because the red bitmap is still showing at the start.
            for (int i = 0; i < 100 && !(avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(15, 15) == Color.YELLOW); i++) {
                DrawerNav.idle();
                avatar = ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(0).findViewById(R.id.image);
            }
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "my-profile-avatar-replaced.png");
            assertEquals(Color.YELLOW, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(15, 15));
            // then removed elsewhere (version 0): the first page asks for it again and, with none, shows the default picture; a description set on another device shows too
            server.avatars.remove(SignIn.UIN);
            // Avatar version 0, together with removing the bytes from the server, should make the
            // screen request the avatar again and fall back to the default picture. The status
            // change carries a new description.
            s.server.userData(SignIn.UIN, "avatar", "0");
            s.server.changeStatus(SignIn.UIN, 2, "nad morzem");
            android.widget.EditText description = ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(R.id.profile_description_layout)).getEditText();
            // This returns the target of the most recent /avatars/ request, since the reduce keeps
            // the last one, or an empty string if no such request was made.
            java.util.function.Supplier<String> lastAvatarAsked = () -> server.requests.stream().map(r -> r.target).filter(t -> t.startsWith("/avatars/")).reduce((a, b) -> b).orElse("");
            // All three effects are polled together: a request carrying v=0&, the description
            // text, and the default drawable. Any of them may arrive last.
            for (int i = 0; i < 100 && !(lastAvatarAsked.get().contains("v=0&") && description.getText().toString().equals("nad morzem")
                    && shadowOf(avatar.getDrawable()).getCreatedFromResId() == R.drawable.ic_user_default); i++) {
                DrawerNav.idle();
                avatar = ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(0).findViewById(R.id.image);
            }
            StartTest.saveScreenshot(screen.getWindow().getDecorView(), "my-profile-avatar-removed.png");
            // The last avatar target is passed as the failure message, so a wrong query string is
            // visible in the report.
            assertTrue(lastAvatarAsked.get(), lastAvatarAsked.get().contains("v=0&"));
            assertEquals(R.drawable.ic_user_default, shadowOf(avatar.getDrawable()).getCreatedFromResId());
            assertEquals("nad morzem", description.getText().toString());
        }
    }
}
