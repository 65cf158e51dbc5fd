/*
 * Drives the chat screen's gif picker end to end under Robolectric. A local media server supplies
 * two gifs, and a second client signed in as 1000002 receives what is sent. The test types a query
 * and waits until the results list shows a single loaded image. It then checks that image's pixel
 * colour, taps it, and expects the friend to receive the gif's URL as a message.
 */
package app.chat4;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.chat.ChatIntents;
import devserver.DevClient;
import devserver.chats.MediaApiServer;
import gif.GifFragment;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifSearchTest {
    /** The chat input's gif toggle opens the gif search, its rows show the gifs the typed words find; a gif picked in it reaches the other account as its link. */
    @Test
    public void pickedGifIsSent() throws Exception {
        // Both resources are closed when the block ends; the media server is seeded with two gifs,
        // so a "dog" query matching only one proves the search filters.
        try (SignIn s = SignIn.start(); MediaApiServer gifs = new MediaApiServer().addGif("cat1", "funny cat").addGif("dog1", "happy dog").start()) {
            // The gif search reads its base URL from this system property, so it must be set
            // before the chat activity is built.
            System.setProperty("gifs.url", gifs.url());
            s.server.addAccount(1000002, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            // The friend must be logged in before the gif is sent, or its message queue has
            // nothing to receive.
            assertTrue(friend.login(1000002, "pw", 2));
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();

            chat.findViewById(R.id.gifEmotToggleButton).performClick();
            // Runs the posted fragment transaction so the GifFragment can be found by its tag.
            ShadowLooper.idleMainLooper();
            GifFragment search = (GifFragment) ((FragmentActivity) chat).getSupportFragmentManager().findFragmentByTag("GifFragment");
            search.gifSearchQueryEditText.setText("dog");
            ViewGroup list = search.gifsRecyclerView;
            ImageView row = null;
            // Polls up to 200 rounds of a 50 ms sleep plus a 50 ms looper advance, so about 10 s
            // of real time. It stops once the list has exactly one child whose drawable has
            // loaded; the sleep lets the network threads run.
            for (int i = 0; i < 200 && (list.getChildCount() != 1 || row.getDrawable() == null); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                row = list.getChildCount() == 0 ? null : (ImageView) list.getChildAt(0);
            }
            assertEquals("the search lists what the words find", 1, list.getChildCount());
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "chat-gifs.png");
            // A pixel matching the server's colour shows that the image really came from the
            // served gif bytes.
            assertEquals(MediaApiServer.GIF_COLOR, ((BitmapDrawable) row.getDrawable()).getBitmap().getPixel(10, 10));
            row.performClick();
            // The friend receives the sender's UIN, a colon and the gif's media URL; poll waits up
            // to 10 s and returns null on timeout, which fails the assert.
            assertEquals(SignIn.UIN + ":" + gifs.url() + "media/dog1.gif", friend.messages.poll(10, TimeUnit.SECONDS));
        } finally {
            // Clears the property even if the test fails, so later tests do not reach a closed
            // server.
            System.clearProperty("gifs.url");
        }
    }
}
