package pl.pellefen.login;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertFalse;

/** Sign-in from the start: the launcher then stays open and the session service is online (SignIn checks it). */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginProgressActivityTest {
    @Test
    public void signsInFromTheStart() throws Exception {
        try (SignIn s = SignIn.start()) {
            Activity launcher = s.signIn();
            assertFalse(launcher.isFinishing());
        }
    }
}
