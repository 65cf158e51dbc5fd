/*
 * Starts the panel with the extras it reads from its intent: message, button label, target address
 * and a long event id. After checking the message view, the test clicks the button. The click must
 * finish the panel and start a view intent whose data is the target address.
 */
package pl.pellefen.tjpanel;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signed in, the panel shows the text and button its extras give; the button closes it and opens the target address. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TJPanelActivityTest {
    @Test
    public void panelButtonOpensTarget() throws Exception {
        try (SignIn s = SignIn.start()) {
            // signIn() returns the launcher activity, used only as the context for the panel's
            // explicit intent.
            Activity launcher = s.signIn();
            Intent intent = new Intent(launcher, TJPanelActivity.class)
                    .putExtra("textMessage", "New version available")
                    .putExtra("buttonText", "Update")
                    .putExtra("targetUrl", "http://localhost/update")
                    .putExtra("eventId", 1000002L);
            Activity panel = Robolectric.buildActivity(TJPanelActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(panel.getWindow().getDecorView(), "tjpanel.png");
            assertEquals("New version available", ((TextView) panel.findViewById(R.id.textViewMessage)).getText().toString());
            // The click alone must finish the panel. The started intent is read afterwards from
            // the panel's own shadow.
            panel.findViewById(R.id.buttonView).performClick();
            assertTrue(panel.isFinishing());
            Intent view = shadowOf(panel).getNextStartedActivity();
            assertEquals("http://localhost/update", view.getDataString());
        }
    }
}
