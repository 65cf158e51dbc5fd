package im.token;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
public class FieldValueTest {
    /** The token the messaging server hands out after sign-in is stored and announced to the app's ACTION_IMTOKEN_CHANGED receivers. */
    @Test
    public void tokenFromTheSessionIsAnnounced() throws Exception {
        try (SignIn s = SignIn.start()) {
            // The store is a process singleton: an earlier test's application may have made it.
            Field appContext = FieldValue.class.getDeclaredField("appContext");
            appContext.setAccessible(true);
            appContext.set(FieldValue.factory.getOrCreate(s.app), s.app);
            s.signIn();
            for (int i = 0; i < 60 && !"token-1000001".equals(FieldValue.factory.getOrCreate(s.app).state.getValue().value); i++) Thread.sleep(50);
            assertTrue(shadowOf(s.app).getBroadcastIntents().stream().anyMatch(i -> "ACTION_IMTOKEN_CHANGED".equals(i.getAction())
                    && s.app.getPackageName().equals(i.getPackage())));
        }
    }
}
