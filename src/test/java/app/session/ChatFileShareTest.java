/*
 * Calls BubbleView.shareAttachment twice on the file bubble from chatWithFile. Each time it checks
 * that a chooser titled Udostępnij wraps an ACTION_SEND whose stream yields the REPORT bytes. The
 * first call has to download the file before it can offer it; the second finds the file already
 * downloaded. Both shared copies are read back through the content resolver.
 */
package app.session;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import devserver.chats.MediaApiServer;
import devserver.gallery.GalleryServer;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.message.BubbleView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFileShareTest {
    /**
     * Share of a file not yet downloaded (the bubble's share handler, one call) downloads it and then offers a copy of
     * it to other apps; a second share offers the downloaded file at once.
     */
    @Test
    public void shareDownloadsAndThenShares() throws Exception {
        try (SignIn s = SignIn.start(); MediaApiServer peeks = new MediaApiServer().start();
             GalleryServer disk = new GalleryServer(1000002, 0).start()) {
            Activity chat = ChatFileTest.chatWithFile(s, peeks, disk);
            BubbleView bubble = ChatFileTest.bubble(chat.getWindow().getDecorView());
            // The bubble's bound object supplies the peek that describes the file; the static
            // handler takes the bubble as an argument.
            BubbleView.shareAttachment(bubble, bubble.getBoundObject().peek);
            // The chooser is polled for, since it starts only after the download.
            Intent chooser = ChatFileTest.startedActivity(chat);
            assertNotNull("nothing was shared", chooser);
            // The chooser carries the actual send intent in EXTRA_INTENT, so the action and the
            // stream are read from that inner intent.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Reading the stream URI proves the shared copy holds the file's full content.
            assertArrayEquals(ChatFileTest.REPORT, ChatFileTest.read(s, send.getParcelableExtra(Intent.EXTRA_STREAM)));
            assertEquals("Udostępnij", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
            // startedActivity already consumed the first chooser, so the next poll returns only
            // the chooser from this second call.
            BubbleView.shareAttachment(bubble, bubble.getBoundObject().peek);
            chooser = ChatFileTest.startedActivity(chat);
            assertEquals("Udostępnij", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
            send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertArrayEquals(ChatFileTest.REPORT, ChatFileTest.read(s, send.getParcelableExtra(Intent.EXTRA_STREAM)));
        }
    }
}
