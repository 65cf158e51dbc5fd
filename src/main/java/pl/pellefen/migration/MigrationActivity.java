/*
 * Shows a full-screen WebView that loads the URL from the 'url' extra and lets page scripts call
 * back through a JsBridge limited to the welcome, updateData and close commands. The WebView's
 * history is saved with the activity state and restored on recreation instead of reloading the
 * URL. When started with 'migrationWindow' set, it sends a command to the app's service for the
 * active profile. finishMigration later returns a result that tells the caller which kind of
 * window closed.
 */
package pl.pellefen.migration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.jsbridge.JsBridge;
import app.jsbridge.JsCommand;
import de.greenrobot.event.EventBus;
import pl.pellefen.commons.widget.FixedWebView;
import pl.pellefen.core.PelleFenApplication;
import pl.pellefen.events.ProfileEvent;
import pl.pellefen.ggservice.GgServiceCommands;
import pl.pellefen.profiles.Profile;
import pl.pellefen.ui.AppActivity;

public class MigrationActivity extends AppActivity {

  private static final String TAG = MigrationActivity.class.getSimpleName();

  WebView webView;
  final Handler handler = new Handler();
  private LinearLayout container;
  private final JsBridge javascriptBridge = new JavascriptBridge(this, new JsCommand[]{ JsCommand.welcome, JsCommand.updateData, JsCommand.close });
  private boolean isMigrationWindow;

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Relies on onCreateActivity having created webView before any state is saved.
    webView.saveState(outState);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreateActivity(final Bundle savedInstanceState) {
    super.onCreateActivity(savedInstanceState);

    this.webView = new FixedWebView(this);

    this.webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    this.webView.addJavascriptInterface(this.javascriptBridge, "androidforjs"); // IMPORTANT: this string is referenced from JS code
    this.webView.setWebViewClient(new MigrationWebViewClient(this));

    final PelleFenApplication application = (PelleFenApplication)getApplication();
    final WebSettings webSettings = this.webView.getSettings();
    webSettings.setUserAgentString(application.getUserAgent());
    webSettings.setJavaScriptEnabled(true);

    if (savedInstanceState != null) {
      this.webView.restoreState(savedInstanceState);
    } else {
      final String url = getIntent().getStringExtra("url");
      this.webView.loadUrl(url);
    }

    this.container = new LinearLayout(this);
    this.container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    this.container.addView(this.webView);
    setContentView(this.container);

    // Read on every creation, including recreation, so the service command is sent again after a
    // configuration change and finishMigration keeps the right result.
    isMigrationWindow = getIntent().getBooleanExtra("migrationWindow", false);
    if (isMigrationWindow) {
      final Profile activeProfile = getActiveProfile();
      GgServiceCommands.send(this, activeProfile, (byte) 1, null, true);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    final Profile activeProfile = getActiveProfile();
    if (activeProfile != null) {
      EventBus.getDefault().post(new ProfileEvent(activeProfile.getId()));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (this.webView != null) {
      // Detached from the container before destroy() so the WebView is not destroyed while still
      // in the view tree.
      this.container.removeView(this.webView);
      this.webView.destroy();
    }
  }

  public void finishMigration() {
    if(isMigrationWindow) {
      // Result code 1 for a migration window and RESULT_OK otherwise let the caller tell the two
      // apart.
      setResult(1);
    } else {
      setResult(RESULT_OK);
    }
    finish();
  }
}
