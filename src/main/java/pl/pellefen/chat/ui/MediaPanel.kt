/*
 * Shows and hides a panel of media action buttons by animating a value through
 * BottomMarginProperty, to 0 when showing and to minus the view's height when hiding. The shown
 * and pending flags gate the two animations, and both animations set pending before they start.
 * Each show inflates a MelvebexPanel into the content layout, hands it the current listener and
 * starts the animation. hide clears the flags, makes the view GONE, empties the content layout and
 * resets state on the listener's fragment. onFinishInflate tints the camera and file buttons and
 * decides whether the image button is visible.
 */
package pl.pellefen.chat.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.roulette.AnimatorDispatcher
import app.chat4.BottomMarginProperty
import app.chat4.ChatMediaPanelListener as ChatMediaListener
import app.chat4.LayoutListener
import app.chat4.MediaEventListener
import chat.PanelAnimatorListener
import panel.PanelLayout
import pl.pellefen.R
import pl.pellefen.melvebex.ui.MelvebexPanel
import res.getDrawableCompat
import sdk.getSdkExtensionVersion
import tint.tintFromAttr

class MediaPanel(context: Context, attrs: AttributeSet) : PanelLayout(context, attrs, 0) {
    
    /**
     * Read by isShown instead of the view's visibility; the code here only ever sets it, to false,
     * in hide.
     */
    var shown: Boolean = false
    /**
     * Set just before either animation starts and cleared only by hide; together with shown it
     * decides whether showMelvebexPanel or animateHide may run.
     */
    var pending: Boolean = false
    
    var listener: MediaEventListener? = null
    
    private val chatMediaPanelContentLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ViewGroup>(R.id.chatMediaPanelContentLayout)
    }
    private val cameraButton: Button by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Button>(R.id.cameraButton)
    }
    private val sendImageButton: Button by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Button>(R.id.sendImageButton)
    }
    private val sendFileButton: Button by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Button>(R.id.sendFileButton)
    }
    
    /**
     * Overrides View.isShown, so callers see the shown flag whatever the view's visibility or
     * attachment.
     */
    override fun isShown(): Boolean {
        return shown
    }
    
    /**
     * From a fresh state where both flags are false this returns at once; after showMelvebexPanel
     * leaves pending true and shown false, it proceeds.
     */
    fun animateHide(listener: AnimatorDispatcher?) {
        // Proceeds only when pending and shown differ; showMelvebexPanel proceeds only when they are
        // equal, so the two guards never both pass for the same state.
        if (pending && shown || !pending && !shown) {
            return
        }
        
        // Targets minus the panel's current height, which is 0 if the panel has not been laid out
        // yet.
        val animator = ObjectAnimator.ofInt(this, BottomMarginProperty() as Property<MediaPanel, Int>, -height)
        
        animator.duration = 250
        animator.addListener(PanelAnimatorListener(this, 0))
        listener?.let { animator.addListener(it) }
        
        pending = true
        animator.start()
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        
        // In the layout editor preview this returns early, leaving the buttons untinted and the
        // image button at its layout-defined visibility.
        if (isInEditMode) {
            return
        }
        
        val context = context
        
        val normalDrawable = context.getDrawableCompat(R.drawable.vector_camera_24dp)
        // Tinted from a theme attribute; the !! throws if the drawable resource cannot be loaded.
        val cameraDrawable = tintFromAttr(
                context, normalDrawable!!, 2130969474
        )
        cameraButton.setCompoundDrawablesWithIntrinsicBounds(null, cameraDrawable, null, null)
        
        // The image button is only offered when a photo picker is available
        if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && getSdkExtensionVersion() >= 2) || context.packageManager.resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY) != null) {
            // Visible on API 33 and up, on API 30 and up with SDK extension version 2 or higher,
            // or when a system activity matches the PICK_IMAGES action by default; otherwise GONE,
            // so it takes no space.
            sendImageButton.visibility = View.VISIBLE
        } else {
            sendImageButton.visibility = View.GONE
        }
        
        
        val attachDrawable = context.getDrawableCompat(R.drawable.vector_attach_24dp)
        val sendFileDrawable = tintFromAttr(
                context, attachDrawable!!, 2130969474
        )
        sendFileButton.setCompoundDrawablesWithIntrinsicBounds(null, sendFileDrawable, null, null)
        
        // Added on every inflation and not removed here, so the LayoutListener sees each global
        // layout pass of the tree.
        viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(0, this))
    }
    
    fun setCameraButtonOnClickListener(listener: View.OnClickListener) {
        cameraButton.setOnClickListener(listener)
    }
    
    fun setMediaPanelListener(listener: MediaEventListener?) {
        this.listener = listener
    }
    
    fun setSendFileButtonOnClickListener(listener: View.OnClickListener) {
        sendFileButton.setOnClickListener(listener)
    }
    
    fun setSendImageButtonOnClickListener(listener: View.OnClickListener) {
        sendImageButton.setOnClickListener(listener)
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
        
        /**
         * Clears both flags, which makes pending == shown, the state showMelvebexPanel requires to
         * run again.
         */
        fun hide(mediaPanel: MediaPanel) {
            mediaPanel.visibility = View.GONE
            mediaPanel.shown = false
            mediaPanel.pending = false
            // The listener must be a ChatMediaListener, because the cast throws for any other
            // implementation; with a null listener the fragment steps are skipped.
            mediaPanel.listener?.let { listener ->
                (listener as ChatMediaListener).fragment.let { fragment ->
                    fragment.updateGifButtonState()
                    fragment.mediaPanelBackPressedCallback.isEnabled = false
                    if (fragment.chatInputArea.hasFocus()) {
                        fragment.chatInputArea.collapseKeyboard()
                    }
                }
            }
            
            // Each show adds a new MelvebexPanel, so without this the panels would stack up.
            mediaPanel.chatMediaPanelContentLayout.removeAllViews()
        }
        
        /**
         * It sets pending to true but not shown, so after one call any repeat returns early until
         * the flags are equal again, for example after hide.
         */
        fun showMelvebexPanel(mediaPanel: MediaPanel) {
            if (mediaPanel.pending && !mediaPanel.shown || !mediaPanel.pending && mediaPanel.shown) {
                return
            }
            
            mediaPanel.apply {
                // Inflated without a parent, so addView gives it the content layout's default
                // layout params.
                val melvebexPanel = View.inflate(context, R.layout.melvebex_panel, null) as MelvebexPanel
                melvebexPanel.setMelvebexPanelListener(listener)
                chatMediaPanelContentLayout.addView(melvebexPanel)
                
                visibility = View.VISIBLE
                
                val animator = ObjectAnimator.ofInt(mediaPanel, BottomMarginProperty() as Property<MediaPanel, Int>, 0).setDuration(250)
                
                animator.addListener(PanelAnimatorListener(mediaPanel, 1))
                
                pending = true
                animator.start()
            }
        }
    }
}
