package pl.pellefen.push;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;

@RunWith(StartTest.Runner.class)
public class PushRegisterTest {
    /** Signed in, a new push token (the push service's token refresh) is registered with the messaging server. */
    @Test
    public void newTokenReachesTheServer() throws Exception {
        try (SignIn s = SignIn.start()) {
            s.signIn();
            String token = FirebaseMessaging.getInstance().getToken().getResult();
            Robolectric.buildService(FirebasePushService.class,
                    new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)).create().startCommand(0, 1);
            for (int i = 0; i < 200 && !token.equals(s.server.pushTokens.get(SignIn.UIN)); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(token, s.server.pushTokens.get(SignIn.UIN));
        }
    }
}
