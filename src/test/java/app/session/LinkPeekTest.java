/*
 * Checks link previews. A local HTTP server serves a small page, a second account sends the page's
 * URL, and the chat must show a bubble whose compose node tree contains the page's title. The app
 * is first pointed at a local peeks server. peekShows and holds search the view tree, then each
 * shown bubble's composition, for an exact text match; ChatFileTest reuses peekShows.
 */
package app.session;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.chat.ChatIntents;
import devserver.DevClient;
import devserver.chats.MediaApiServer;
import node.ComposeUiNode;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.chat.app.ChatActivity;
import pl.pellefen.chat.message.BubbleView;
import runtime.CompositionImpl;

import static org.junit.Assert.assertTrue;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkPeekTest {
    /** A link in a received message is previewed through the peeks API: the chat shows a peek row with the page's title. */
    @Test
    public void receivedLinkShowsPeek() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back to build the link;
        // a backlog of 0 takes the system default.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/cats.html", exchange -> {
            // The page has a title and a description meta tag; only the title is asserted.
            byte[] page = "<html><head><title>All about cats</title><meta name=\"description\" content=\"Cats.\"></head></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // The length is given up front, so the body is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        // Started before sign-in and stopped in finally, so the port is freed even when an
        // assertion fails.
        site.start();
        try (SignIn s = SignIn.start(); MediaApiServer peeks = new MediaApiServer().start()) {
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("peeksUrl", peeks.url()).commit();
            s.server.addAccount(1000002, "pw");
            Activity launcher = s.signIn();
            DevClient friend = new DevClient(s.server);
            assertTrue(friend.login(1000002, "pw", 2));
            Activity chat = Robolectric.buildActivity(ChatActivity.class,
                    ChatIntents.createConversationIntent(launcher, 1000002)).setup().get();

            friend.sendMessage(SignIn.UIN, "look http://127.0.0.1:" + site.getAddress().getPort() + "/cats.html");
            View root = chat.getWindow().getDecorView();
            // Waits up to 10 s for the title, since the preview is fetched in the background.
            for (int i = 0; i < 200 && !peekShows(root, "All about cats"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // The screenshot is taken before the assertion, so it exists even when no peek
            // appeared.
            StartTest.saveScreenshot(root, "chat-peek.png");
            assertTrue("no peek row with the page's title", peekShows(root, "All about cats"));
        } finally {
            site.stop(0);
        }
    }

    /**
     * Depth-first search that returns true at the first shown BubbleView whose composition holds
     * the text; any other view group is searched through its children.
     */
    static boolean peekShows(View view, String title) {
        // the peek row's bubble: its composition holds the preview's texts (Compose stand-ins draw nothing)
        if (view instanceof BubbleView && view.isShown()) {
            return holds(((CompositionImpl) ((BubbleView) view).composeView.getTag()).root(), title);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (peekShows(((ViewGroup) view).getChildAt(i), title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches String.valueOf(node.text) exactly, not as a substring, so a node with null text
     * compares as "null"; children are searched depth-first.
     */
    static boolean holds(ComposeUiNode node, String text) {
        if (text.equals(String.valueOf(node.text))) {
            return true;
        }
        for (ComposeUiNode child : node.children) {
            if (holds(child, text)) {
                return true;
            }
        }
        return false;
    }
}
