package app.ui2;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.drawer.ProfileHeaderItem;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After sign-in the launcher is the main window: its drawer opens on the signed-in account's header. */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainDrawerActivityTest {
    @Test
    public void signedInLauncherShowsTheDrawer() throws Exception {
        try (SignIn s = SignIn.start()) {
            MainDrawerActivity main = (MainDrawerActivity) s.signIn();
            ListView drawer = main.getDrawerListView();
            main.getDrawerLayout().openDrawer(drawer);
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(main.getWindow().getDecorView(), "drawer.png");
            assertTrue(main.getDrawerLayout().isDrawerOpen(drawer));
            assertTrue(drawer.getItemAtPosition(0) instanceof ProfileHeaderItem);
            TextView name = drawer.getChildAt(0).findViewById(R.id.drawer_my_profile_name);
            assertEquals(String.valueOf(SignIn.UIN), name.getText().toString());
        }
    }
}
