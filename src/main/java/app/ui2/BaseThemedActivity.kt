/*
 * Base activity that sets its theme before super.onCreate, builds the support toolbar on first
 * request, and finishes itself when the app's exit broadcast arrives. onCreate picks a theme from
 * the manifest entry, registers a type 0 exit receiver and starts the preference observer.
 * onDestroy unregisters that receiver. ensureToolbar caches the toolbar in a field: it uses one
 * already present in the layout, or it inflates a stub chosen from the toolbar appearance
 * preference. resumed is true only between onResume and onPause.
 */
package app.ui2

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.adapter.DelegateAdapter
import app.chat.ClickHandler
import app.exit.ExitBroadcast
import app.tasks.ToolbarInsetsListener
import app.theme.ThemeHelper
import c.k_2
import c.y_2
import pl.pellefen.R
import pl.pellefen.preferences.AppPreferences
import pl.pellefen.preferences.ToolbarAppearance
import s2.b0
import T1.J_2
import T1.w0_2
import T1.x0_2
import T1.y0_2
import y8.H_2
import y8.w_2

/**
 * Base Activity providing themed, inset-aware, and ActionBar functionality.
 * Finishes itself when the exit broadcast arrives.
 */
abstract class BaseThemedActivity : AppCompatActivity {

    /**
     * Written only by onResume and onPause; other classes can read it but not set it.
     */
    public var resumed: Boolean = false
        private set
    private var toolbar: Toolbar? = null
    /**
     * Type 0 makes the receiver call superFinish on this activity, so an exit closes it even when
     * a subclass overrides finish().
     */
    private val exitReceiver = AppExitReceiver(0, this)

    constructor() : super()

    constructor(layoutResId: Int) : super(layoutResId)

    // Finishes through AppCompatActivity, bypassing any subclass override of finish()
    fun superFinish() {
        super.finish()
    }

    open fun resolveThemeId(): Int {
        return ThemeHelper.getThemeResId(this)
    }

    /**
     * Returns the cached toolbar when there is one. It returns null when the layout has no
     * R.id.toolbar view, so callers that need a toolbar use requireToolbar.
     */
    fun ensureToolbar(): Toolbar? {
        var toolbar = this.toolbar
        if (toolbar != null) {
            return toolbar
        }
        val view = this.findViewById<View>(R.id.toolbar) ?: return null
        val window = this.getWindow()
        val decorView = this.getWindow().getDecorView()
        val view2 = DelegateAdapter(decorView)
        // The window helper class is picked by SDK level: 35 and above, 30 to 34, and below 30
        // each get their own class.
        val helper = if (Build.VERSION.SDK_INT >= 35) {
            y0_2(window, view2)
        } else if (Build.VERSION.SDK_INT >= 30) {
            x0_2(window, view2)
        } else {
            w0_2(window, view2)
        }
        // DARK/BLUE/PINK/RED give false. LIGHT and both AUTO modes give true only
        // outside night mode.
        val lightStatusBar = when (ToolbarAppearance.of(AppPreferences.factory.getOrCreate(this).getToolbarThemeFlow().value)) {
            ToolbarAppearance.LIGHT -> !ThemeHelper.isNightMode(this)
            ToolbarAppearance.DARK -> false
            ToolbarAppearance.BLUE, ToolbarAppearance.PINK, ToolbarAppearance.RED -> false
            ToolbarAppearance.AUTO_FULL -> !ThemeHelper.isNightMode(this)
            ToolbarAppearance.AUTO_PARTIAL -> !ThemeHelper.isNightMode(this)
        }
        helper.y(lightStatusBar)
        // A toolbar already in the layout takes priority over the stub and becomes the support
        // ActionBar, with the current theme as its popup theme.
        val resView = view.findViewById<Toolbar>(R.id.action_bar)
        if (resView != null) {
            val _toolbar = resView
            this.toolbar = _toolbar
            _toolbar.setPopupTheme(ThemeHelper.getThemeResId(this))
            this.setSupportActionBar(_toolbar)

            J_2.l(_toolbar, ToolbarInsetsListener(5))
            return this.toolbar
        }

        // When there is no action_bar view, the layout must contain action_bar_stub. For example,
        // RED inflates toolbar_red, and the flag passed above is false.
        val stub: ViewStub = view.findViewById<ViewStub>(R.id.action_bar_stub)
        stub.setLayoutResource(when (ToolbarAppearance.of(AppPreferences.factory.getOrCreate(this).getToolbarThemeFlow().value)) {
            ToolbarAppearance.LIGHT -> R.layout.toolbar_light
            ToolbarAppearance.DARK -> R.layout.toolbar_dark
            ToolbarAppearance.BLUE -> R.layout.toolbar_blue
            ToolbarAppearance.PINK -> R.layout.toolbar_pink
            ToolbarAppearance.RED -> R.layout.toolbar_red
            ToolbarAppearance.AUTO_FULL -> R.layout.toolbar_auto_full
            ToolbarAppearance.AUTO_PARTIAL -> R.layout.toolbar_auto_partial
        })
        val _toolbar = stub.inflate() as Toolbar
        _toolbar.setPopupTheme(ThemeHelper.getThemeResId(this))
        this.toolbar = _toolbar
        this.setSupportActionBar(_toolbar)

        J_2.l(_toolbar, ToolbarInsetsListener(5))
        return this.toolbar
    }

    open fun shouldUseCustomToolbar(): Boolean {
        return false
    }

    fun requireToolbar(): Toolbar {
        // Throws IllegalStateException when the layout has no toolbar container.
        return this.ensureToolbar() ?: run { throw IllegalStateException("ActionBarToolbar not present in the layout") }
    }

    /**
     * Sets theme before content is created
     */
    protected override fun onCreate(bundle: Bundle?) {
        val helper = ThemeHelper.themeCode
        val componentName = this.getComponentName()
        val packageManager = this.getPackageManager()
        try {
            val info = packageManager.getActivityInfo(componentName, 0)
            // Activities declared with the platform Theme_Dialog get a theme based on the
            // currentTheme ordinal: 1, 4, 5 and 6 map to SharedTransition, and 2 and 3 map to
            // Translucent. Ordinal 0 or any other value throws IllegalArgumentException, which the
            // catch below does not handle.
            if (info.theme == android.R.style.Theme_Dialog) {
                val themeRes = when (ThemeHelper.currentTheme.ordinal) {
                    1, 4, 5, 6 -> R.style.AppTheme_SharedTransition
                    2, 3 -> R.style.AppTheme_Translucent
                    else -> throw IllegalArgumentException("NONE")
                }
                this.setTheme(themeRes)
            } else {
                this.setTheme(this.resolveThemeId())
            }
        } catch (exc: PackageManager.NameNotFoundException) {
            this.setTheme(this.resolveThemeId())
        }

        // Comes after setTheme so the chosen theme is already in place when AppCompat sets up the
        // activity.
        super.onCreate(bundle)
        // On SDK 34 and below, an extra step runs with the navigation bar style; SDK 35 and above
        // skip it.
        if (Build.VERSION.SDK_INT <= 34) {
            val darkModeDetector = ClickHandler(24, this)
            k_2.a(this, y_2(0, 0, 0, darkModeDetector), ThemeHelper.navigationBarStyle(this))
        }
        // The receiver stays registered until onDestroy, so a paused or stopped activity also
        // finishes on exit.
        ExitBroadcast.registerExitReceiver(this, this.exitReceiver)
        // A new preference observer starts on each onCreate, including after recreation.
        val loadPreferences: suspend (Any?) -> Unit = { loadPreferencesCoroutine(this) }
        w_2.x(b0.f(this), H_2.a, null, loadPreferences, 2)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        val exitAction = ExitBroadcast.exitAction
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets onDestroy complete.
        try {
            this.unregisterReceiver(this.exitReceiver)
        } catch (_: IllegalArgumentException) {
        }
    }

    protected override fun onPause() {
        super.onPause()
        this.resumed = false
    }

    protected override fun onRestart() {
        super.onRestart()
    }

    protected override fun onResume() {
        super.onResume()
        this.resumed = true
    }

    /**
     * When a subclass uses a custom toolbar, this returns false and the platform search is not
     * started.
     */
    override fun onSearchRequested(): Boolean {
        return if (this.shouldUseCustomToolbar()) {
            false
        } else {
            super.onSearchRequested()
        }
    }
}
