/*
 * Signs in, logs a second account in through DevClient and opens a chat with it. It then injects a
 * single ":)" emoticon into EmoticonRepository, with a blank 16x16 bitmap in the chat's
 * EmotBitmapManager cache. Next it switches the input to the emoticon panel, taps the entry after
 * the most-used row, checks the input text, appends "hi" and sends. The friend must receive the
 * message prefixed with the sender's UIN, and the chat must show a row with one ImageSpan over the
 * code. gifs.url is cleared in finally.
 */
package pl.pellefen.melvebex.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.chat.ChatIntents;
import devserver.DevClient;
import devserver.chats.MediaApiServer;
import emoticon.bitmap.AnimatedEmoticon;
import emoticon.bitmap.EmoticonRepository;
import melvebex.EmotBitmapManager;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MelvebexPanelTest {
    /**
     * An emoticon picked in the chat input's emoticon panel goes into the message, reaches the other account and
     * shows as its image in the chat (the product's emoticon set is not in the first commit: the test gives one).
     */
    @Test
    public void pickedEmoticonIsSentAndShown() throws Exception {
        try (SignIn s = SignIn.start(); MediaApiServer gifs = new MediaApiServer().start()) {
            System.setProperty("gifs.url", gifs.url()); // the gif search passed on the way asks this machine
            s.server.addAccount(1000002, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            // The friend must be logged in before the chat opens, so the message sent later has a
            // receiver.
            assertTrue(friend.login(1000002, "pw", 2));
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();
            EmoticonRepository emoticons = EmoticonRepository.instance;
            // Waits up to 10 s for the repository's own loading, so the injected emoticon is added
            // after that load instead of during it.
            assertTrue(emoticons.loadLatch.await(10, TimeUnit.SECONDS));
            AnimatedEmoticon smile = new AnimatedEmoticon(Collections.singletonList(":)"), "smile.png", 0, null);
            emoticons.previewEmoticons.add(smile);
            emoticons.emoticonsByCode.put(":)", smile);
            // Pattern.quote is needed because ")" is a regex metacharacter; the new pattern
            // matches only the literal ":)".
            emoticons.codePattern = Pattern.compile(Pattern.quote(":)"));
            ((EmotBitmapManager) chat.getSystemService("MELVEBEX_CACHE")).cache.put(smile, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));

            chat.findViewById(R.id.gifEmotToggleButton).performClick(); // the gif search
            ShadowLooper.idleMainLooper();
            chat.findViewById(R.id.gifEmotToggleButton).performClick(); // from it, the emoticons
            ShadowLooper.idleMainLooper();
            GridView grid = chat.findViewById(R.id.melvebexGrid);
            int first = chat.getResources().getInteger(R.integer.most_used_melvebex_length); // after the most-used row
            // With one injected preview emoticon, this position selects the smile entry; the item
            // id passed is the grid's own id for that position.
            grid.performItemClick(null, first, grid.getItemIdAtPosition(first));
            EditText input = chat.findViewById(R.id.messageEditText);
            // The picked code is inserted with a space on each side.
            assertEquals(" :) ", input.getText().toString());
            input.append("hi");
            chat.findViewById(R.id.sendButton).performClick();
            // The friend sees the sender's number, a colon, then the text without its leading
            // space: for a number N the string is "N::) hi".
            assertEquals(SignIn.UIN + "::) hi", friend.messages.poll(10, TimeUnit.SECONDS));
            TextView row = null;
            // Polls up to 100 times, 50 ms apart, for a shown TextView whose whole text is ":)
            // hi".
            for (int i = 0; i < 100 && (row = find(chat.getWindow().getDecorView(), ":) hi")) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // Saves the chat's view tree as an image next to the test's other screenshots.
            StartTest.saveScreenshot(chat.getWindow().getDecorView(), "chat-emoticon.png");
            // The span range 0..2 covers the two characters of ":)"; exactly one ImageSpan must
            // replace them.
            assertEquals(1, ((Spanned) row.getText()).getSpans(0, 2, ImageSpan.class).length);
        } finally {
            System.clearProperty("gifs.url");
        }
    }

    /**
     * Searches the view tree depth first, trying a view before its children and children in index
     * order. It returns the first TextView whose whole text equals the given text and which
     * isShown, meaning it and its ancestors are visible and attached. It returns null when no view
     * qualifies.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
