// Stands in for AndroidX's FragmentActivity: hosts fragments and moves them with its own lifecycle.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import androidx.activity.ComponentActivity;

public class FragmentActivity extends c.i_2 {
    private final FragmentManager fragments = createFragments();
    public final FragmentController w0 = new FragmentController(fragments);
    private final SparseArray<Fragment> requests = new SparseArray<>();
    private int nextRequest = 1;

    public FragmentActivity() {
        getOnBackPressedDispatcher().addCallback(fragments.backCallback);
    }

    public FragmentActivity(int contentLayoutId) {
        super(contentLayoutId);
        getOnBackPressedDispatcher().addCallback(fragments.backCallback);
    }

    protected FragmentManager createFragments() {
        return new FragmentManager(this);
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        fragments.stateSaved = false;
        fragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStart();
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.stateSaved = false;
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.stateSaved = true;
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            show |= fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, android.view.View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) show |= fragments.dispatchPrepareOptionsMenu(menu);
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) return true;
        if (featureId == Window.FEATURE_CONTEXT_MENU) return fragments.dispatchContextItemSelected(item);
        return featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        int id = nextRequest++;
        requests.put(id, fragment);
        startActivityForResult(intent, (id << 16) + (requestCode & 0xffff));
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int id = nextRequest++;
        requests.put(id, fragment);
        requestPermissions(permissions, (id << 16) + (requestCode & 0xffff));
    }

    private Fragment takeRequest(int requestCode) {
        int id = requestCode >> 16;
        if (id == 0) return null;
        Fragment f = requests.get(id);
        requests.remove(id);
        return f;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = takeRequest(requestCode);
        if (f != null) {
            f.onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = takeRequest(requestCode);
        if (f != null) {
            f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
