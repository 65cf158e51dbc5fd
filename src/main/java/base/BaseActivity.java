package base;

import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import screen.ScreenKind;

/**
 * Base of the older screens: onCreateActivity runs as the activity is created, and a screen that
 * hosts one fragment builds it in createFragment and attaches it with attachFragment.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ScreenKind screenKind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity(savedInstanceState);
    }

    public void onCreateActivity(Bundle savedInstanceState) {
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        onMultiWindowChanged(isInMultiWindowMode);
    }

    public void onMultiWindowChanged(boolean isInMultiWindowMode) {
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        onPictureInPictureChanged(isInPictureInPictureMode);
    }

    public void onPictureInPictureChanged(boolean isInPictureInPictureMode) {
    }

    public androidx.fragment.app.Fragment createFragment(Intent intent) {
        return null;
    }

    public int getFragmentContainerId() {
        return android.R.id.content;
    }

    public String getFragmentTag() {
        return getClass().getName();
    }

    public String getTag() {
        return getFragmentTag();
    }

    /** Adds the screen's fragment on first creation; a recreated activity keeps its restored one. */
    public void attachFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) return;
        androidx.fragment.app.Fragment fragment = createFragment(getIntent());
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(getFragmentContainerId(), fragment, getTag()).commit();
        }
    }

    /** Puts a Toolbar in the layout's toolbar frame as the action bar, unless the window has one. */
    public void setUpToolbar() {
        View frame = findViewById(pl.pellefen.R.id.toolbar);
        if (getSupportActionBar() != null || !(frame instanceof ViewGroup)) return;
        Toolbar toolbar = new Toolbar(this);
        ((ViewGroup) frame).addView(toolbar);
        setSupportActionBar(toolbar);
    }
}
