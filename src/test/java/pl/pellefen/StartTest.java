package pl.pellefen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Starts the program as Android does: the Application named in the manifest, then the activity
 * with the launcher filter. Prints the screen's views and saves a screenshot under
 * ${buildDir}/screenshots/.
 */
@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    static final String APPLICATION = "pl.pellefen.core.PelleFenApplication";

    /**
     * Robolectric's runner with an injector of its own, so that each test class gets a fresh
     * sandbox (the program's static state starts anew) instead of the shared default one.
     */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().build());
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        assertEquals(APPLICATION, app.getClass().getName());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        String launcher = found.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + launcher);

        Activity shown = show(Class.forName(launcher).asSubclass(Activity.class), launch);
        System.out.println("Screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTree(root, "");
        saveScreenshot(root, "start.png");
    }

    /**
     * Starts the activity as Android does: one that finishes in onCreate gets no onStart, and the
     * activity it started is shown in its place.
     */
    static Activity show(Class<? extends Activity> type, Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        Activity activity = controller.get();
        if (!activity.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
            ShadowLooper.idleMainLooper();
            return activity;
        }
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("finished without starting another screen: " + type.getName(), next);
        System.out.println(type.getName() + " finished in onCreate and opened " + next.getComponent().getClassName());
        return show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    public static void printTree(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + Integer.toHexString(view.getId());
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** Draws the view into a bitmap of its size (or the screen's) and writes it as PNG. */
    public static File saveScreenshot(View root, String name) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("buildDir", "target"), "screenshots");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNotNull(file);
        System.out.println("Screenshot: " + file);
        return file;
    }
}
