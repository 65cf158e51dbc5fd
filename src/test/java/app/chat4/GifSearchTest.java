package app.chat4;

import android.app.Activity;
import android.view.ViewGroup;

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
    /** The chat input's gif toggle opens the gif search; a gif picked in it reaches the other account as its link. */
    @Test
    public void pickedGifIsSent() throws Exception {
        try (SignIn s = SignIn.start(); MediaApiServer gifs = new MediaApiServer().addGif("cat1", "funny cat").start()) {
            System.setProperty("gifs.url", gifs.url());
            s.server.addAccount(1000002, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(1000002, "pw", 2));
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();

            chat.findViewById(R.id.gifEmotToggleButton).performClick();
            ViewGroup list = null;
            for (int i = 0; i < 100 && (list == null || list.getChildCount() == 0); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                list = ((GifFragment) ((FragmentActivity) chat).getSupportFragmentManager()
                        .findFragmentByTag("GifFragment")).gifsRecyclerView;
            }
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "chat-gifs.png");
            list.getChildAt(0).performClick();
            assertEquals(SignIn.UIN + ":" + gifs.url() + "media/cat1.gif", friend.messages.poll(10, TimeUnit.SECONDS));
        } finally {
            System.clearProperty("gifs.url");
        }
    }
}
